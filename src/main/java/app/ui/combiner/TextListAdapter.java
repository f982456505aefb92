/*
 * Binds a list of text rows to a RecyclerView, with one simple_list_item row per entry and a
 * TextItemHolder keeping each row's label view.
 */
package app.ui.combiner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldatix.vetmemoddx.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import logging.ExceptionLogger;

/**
 * Shows a list of strings. items must be set before the adapter is attached, because
 * getItemCount() reads its size with no null check.
 */
public final class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextItemHolder textItemHolder;
        try {
            if (holder instanceof TextItemHolder) {
                textItemHolder = (TextItemHolder) holder;
            } else {
                textItemHolder = null;
            }
            if (textItemHolder != null) {
                TextView textView = textItemHolder.label;
                if (textView != null) {
                    // Each item is cast to CharSequence. A non-text item throws, the error is
                    // logged, and the row keeps whatever text it showed before.
                    textView.setText((CharSequence) this.items.get(i));
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent still
        // supplies the layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        TextItemHolder textItemHolder = new TextItemHolder(inflate);
        // If the layout has no such id, label stays null and onBindViewHolder leaves the row
        // untouched.
        textItemHolder.label = (TextView) inflate.findViewById(R.id.list_item_row_label);
        return textItemHolder;
    }
}
