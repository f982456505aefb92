package base;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import toolbars.DecorActionBar;

/**
 * The AppCompat activity base of every screen. AppCompat 1.3 has no default view model creation
 * extras: an empty map stands for them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Object getDefaultViewModelCreationExtras() {
        return Collections.emptyMap();
    }

    /** The decor action bar, or null when the theme has none. */
    public final DecorActionBar getDecorActionBar() {
        return getSupportActionBar() == null ? null : new DecorActionBar(getSupportActionBar());
    }
}
