/*
 * Dialog click listener that closes the activity it was built with. The mode says which activity
 * type the target is. Mode 0 finishes a MainActivity, and any other mode dismisses the dialog and
 * then finishes a SplashscreenActivity. An exception thrown while finishing is logged and not
 * rethrown.
 */
package app.mainscreen.handlers;

import android.content.DialogInterface;

import base.BaseActivity;

import logging.ExceptionLogger;

import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

/**
 * Handles dialog button clicks and navigation for exiting the application.
 * - Finishes appropriate activity based on context
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final BaseActivity target;

    public ExitDialogListener(BaseActivity activity, int mode) {
        this.target = activity;
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        BaseActivity activity = target;
        switch (mode) {
            case 0:
                // The cast is outside the try, so a target of the wrong type throws a
                // ClassCastException that is not logged.
                MainActivity mainActivity = (MainActivity) activity;
                try {
                    mainActivity.finish();
                    return;
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                    return;
                }

            default:
                // This cast is also outside the try, so a target that is not a
                // SplashscreenActivity fails the same way.
                SplashscreenActivity splashscreenActivity = (SplashscreenActivity) activity;
                try {
                    // Only this branch dismisses the dialog itself, before finish. Mode 0 calls
                    // finish without dismissing.
                    dialog.dismiss();
                    splashscreenActivity.finish();
                    return;
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                    return;
                }
        }
    }
}
