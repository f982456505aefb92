package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.common.DialogParams;

/** AppCompat's AlertDialog.Builder under the name the code uses: create() builds the dialog from params. */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public final AlertDialog create() {
        return new AlertDialog.Builder(params.context).setTitle(params.title).setMessage(params.message)
                .setIcon(params.iconId).setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener).create();
    }
}
