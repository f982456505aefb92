package toolbars;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

/**
 * Stand-in for AppCompat's window decor action bar internals (container view and decor toolbar)
 * that the screens reach; every call hands on to the real action bar.
 */
public final class DecorActionBar {
    public final Container containerView;
    public final Object decorToolbar;
    private final ActionBar actionBar;

    public DecorActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.containerView = new Container();
        this.decorToolbar = new ToolbarWrapper(actionBar);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** The bar's container: its background is the bar's background. */
    public final class Container {
        public void setPrimaryBackground(Drawable drawable) {
            actionBar.setBackgroundDrawable(drawable);
        }
    }
}
