package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.BaseViewHolder;

/**
 * The fields start null. SearchSuggestionAdapter.createHolder fills them right after
 * construction, before any bind.
 */
public final class ElementViewHolder extends BaseViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public LinearLayout wrapperView;

    public ElementViewHolder(final View view) {
        super(view);
    }
}
