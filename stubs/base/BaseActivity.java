package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Collections;

import toolbars.DecorActionBar;

/**
 * The AppCompat activity base of every screen, with the short-named members the code calls: i()
 * the default view model factory, d() the view model store, c() the default creation extras.
 * AppCompat 1.3 has no creation extras: an empty map stands for them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public final ViewModelProvider.Factory i() {
        return getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore d() {
        return getViewModelStore();
    }

    public final Object c() {
        return getDefaultViewModelCreationExtras();
    }

    public Object getDefaultViewModelCreationExtras() {
        return Collections.emptyMap();
    }

    /** The decor action bar, or null when the theme has none. */
    public final DecorActionBar getDecorActionBar() {
        return getSupportActionBar() == null ? null : new DecorActionBar(getSupportActionBar());
    }
}
