/*
 * Row holder for TextListAdapter; label stays null until onCreateViewHolder looks it up.
 */
package app.ui.combiner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextItemHolder(View view) {
        super(view);
    }
}
