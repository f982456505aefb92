package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the search bar's suggestion adapters: one row per entry of suggestions, made by
 * createHolder and filled by bindHolder. changeNotifier.notifyChanged() tells the list that the suggestions changed.
 */
public abstract class InflatingAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final LayoutInflater inflater;
    public List suggestions = new ArrayList();
    public final Notifier changeNotifier = new Notifier();

    public InflatingAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public abstract BaseViewHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(Object data, BaseViewHolder holder, int position);

    /** Height of one row in dp. */
    public abstract float itemHeight();

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        bindHolder(suggestions.get(position), holder, position);
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    public final class Notifier {
        public final void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
