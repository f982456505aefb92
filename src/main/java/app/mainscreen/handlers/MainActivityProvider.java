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

        // Mode 0 maps to i() and mode 1 to d(). Every other value maps to c().
        switch (mode) {
            case 0:
                return this.activity.i();
            case 1:

                return this.activity.d();
            default:

                return this.activity.c();
        }
    }
}
