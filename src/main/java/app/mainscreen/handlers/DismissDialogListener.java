/*
 * Dialog click listener that only dismisses its dialog, whatever the mode or the button index. The
 * activity is left running.
 */
package app.mainscreen.handlers;

import android.content.DialogInterface;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

/**
 * Handles dialog button clicks for dismissing dialogs.
 * - Only dismisses the dialog, the activity stays open
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick. Both branches end with the same dismiss call.
     */
    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                int combiner = ActivityCombiner.DEFAULT_VALUE;
                dialog.dismiss();
                return;
        }
    }
}
