package views;

import android.view.View;

/** The dots indicator library's View.setWidth extension. */
public final class ViewSizing {
    private ViewSizing() {
    }

    public static void setSize(View view, int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }
}
