package app.common;

import android.content.Context;
import android.content.DialogInterface;

/** AppCompat's AlertController.AlertParams under the names the code uses. */
public final class DialogParams {
    /**
     * Holds fewer fields than AppCompat's params: no neutral button, item list or custom view.
     */
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public int iconId;

    public DialogParams(Context context) {
        this.context = context;
    }
}
