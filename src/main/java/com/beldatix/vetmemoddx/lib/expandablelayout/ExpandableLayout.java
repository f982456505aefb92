package com.beldatix.vetmemoddx.lib.expandablelayout;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A section whose first child is the header (the parent layout) and whose second child is the
 * content, shown only while expanded.
 */
public class ExpandableLayout extends LinearLayout {
    public boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getParentLayout() {
        return getChildAt(0);
    }

    public void expand() {
        getChildAt(1).setVisibility(View.VISIBLE);
        expanded = true;
    }

    public void collapse() {
        getChildAt(1).setVisibility(View.GONE);
        expanded = false;
    }

    /** Shows text as given in the content's text view textId. */
    public void setContent(int textId, String text) {
        ((TextView) findViewById(textId)).setText(text);
    }

    /** Shows text read as HTML (line ends kept as breaks) in the content's text view textId. */
    public void setFormattedContent(int textId, String text) {
        ((TextView) findViewById(textId)).setText(Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
    }
}
