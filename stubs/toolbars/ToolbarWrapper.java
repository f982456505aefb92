package toolbars;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for AppCompat's decor toolbar wrapper: its fields as the code writes them, handed on
 * to the screen's real action bar.
 */
public final class ToolbarWrapper {
    public final ActionBar toolbar;
    public Drawable iconDrawable;
    public CharSequence subtitle;
    public int displayOptions;

    public ToolbarWrapper(ActionBar actionBar) {
        this.toolbar = actionBar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    public void refreshIcon() {
        toolbar.setIcon(iconDrawable);
    }
}
