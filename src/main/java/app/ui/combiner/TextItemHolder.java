package app.ui.combiner;

import android.view.View;
import android.widget.TextView;

import x0.a0_2;

/**
 * Holds one text row. TextListAdapter sets label after inflation, and it stays null if the row has
 * no such view.
 */
public final class TextItemHolder extends a0_2 {
    public TextView label;

    public TextItemHolder(View view) {
        super(view);
    }
}
