package app.mainscreen.handlers;

import com.beldatix.vetmemoddx.ui.main.MainActivity;

import app.functions.SupplierFunction;

import lambda.LambdaBase;

/**
 * Supplies values taken from MainActivity, selected by mode.
 */
public final class MainActivityProvider extends LambdaBase implements SupplierFunction {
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

    @Override // functions.SupplierFunction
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
