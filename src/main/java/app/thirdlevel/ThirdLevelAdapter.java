/*
 * Shows third-level elements in a RecyclerView and routes taps to an ActionDispatcher. Binding
 * sets both the row's title and its click listener, so the dispatcher always receives the element
 * currently shown in that row.
 */
package app.thirdlevel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionDispatcher;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;

import java.util.ArrayList;

/** One row per element, showing its title; a tap hands the element to the dispatcher. */
public final class ThirdLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList elements;
    public final ActionDispatcher dispatcher;

    public ThirdLevelAdapter(ArrayList elements, ActionDispatcher dispatcher) {
        this.elements = elements;
        this.dispatcher = dispatcher;
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made. It caches
        // no views, so the label is looked up on every bind.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThirdLevelDataElement element = (ThirdLevelDataElement) elements.get(position);
        ((TextView) holder.itemView.findViewById(R.id.list_item_row_label)).setText(element.getElementTitle());
        // The listener is replaced on each bind and captures that bind's element, so a recycled
        // row never dispatches the element it showed earlier.
        holder.itemView.setOnClickListener(view -> dispatcher.invoke(element));
    }
}
