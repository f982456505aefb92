package app.mainscreen.handlers;

import com.beldatix.vetmemoddx.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies values taken from MainActivity, selected by mode.
 */
public final class MainActivityProvider extends Lambda implements Function0 {
    public final int mode;

    public final MainActivity activity;

    /**
     * The 0 passed up matches invoke(), which takes no arguments.
     */
    public MainActivityProvider(MainActivity mainActivity, int mode) {
        super(0);
        this.activity = mainActivity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {

        // Mode 0 gives the default view model factory and mode 1 the view model store. Every other
        // value gives the default creation extras.
        switch (mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:

                return this.activity.getViewModelStore();
            default:

                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
