/*
 * Implements a three-argument callback whose behavior depends on an integer kind fixed at
 * construction. Kind 0 handles a navigation drawer item click by dispatching on the item's
 * identifier to intents, dialogs or activity switches. Kind 1 forwards a throwable to an error
 * callback, kind 2 clears a lock's owner and unlocks it, and any other kind releases a semaphore.
 * The single payload must match the kind, because each branch casts it to the type that branch
 * needs.
 */
package app.mainscreen.handlers;

import app.dialogs.DialogBuilder;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.tutorial.TutorialActivity;

import kotlin.Unit;

import app.common.DialogParams;

import drawer.DrawerItem;

import errors.ErrorCallback;

import kotlin.jvm.functions.Function3;

import logging.ExceptionLogger;

import sync.LockOwner;
import sync.LockState;
import sync.SemaphoreState;

import util.NetworkUtil;

public final class DrawerItemHandler implements Function3 {
    /**
     * Holds a MainActivity for kind 0, an ErrorCallback for kind 1, a LockState for kind 2 and a
     * SemaphoreState for any other kind; a mismatch fails with ClassCastException when invoke
     * runs.
     */
    public final Object payload;
    public final int kind;

    public DrawerItemHandler(int kindValue, Object target) {
        kind = kindValue;
        payload = target;
    }

    /**
     * Always produces kind 2; the owner argument is not stored, so it plays no part when the
     * handler later unlocks.
     */
    public DrawerItemHandler(LockState lockState, LockOwner owner) {
        kind = 2;
        payload = lockState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) payload;
                View view = (View) obj;
                DrawerItem drawerItem = (DrawerItem) obj1;
                // Identifiers 1 to 8 each map to one action below; any other identifier performs
                // no action but still reaches the slider call and the false result.
                long l = drawerItem.identifier;

                if (drawerItem.identifier == 1L) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.facebook.com"));
                        // The activity is only started when some installed app resolves the view
                        // intent, so on a device with no matching app the click is ignored instead
                        // of throwing.
                        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                            mainActivity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                } else if (l == 2L) {
                    try {
                        String[] recipients = {"support@contact.example"};
                        String[] cc = {""};
                        Intent intent2 = new Intent("android.intent.action.SENDTO");
                        intent2.setData(Uri.parse("mailto:"));
                        intent2.putExtra("android.intent.extra.EMAIL", recipients);
                        intent2.putExtra("android.intent.extra.CC", cc);
                        intent2.putExtra("android.intent.extra.SUBJECT", "");
                        intent2.putExtra("android.intent.extra.TEXT", "");
                        // Wrapping the mailto: send intent in a chooser lets the user pick a mail
                        // app; the chooser title comes from a string resource, and any failure is
                        // logged instead of crashing the click.
                        mainActivity.startActivity(Intent.createChooser(intent2, mainActivity.getString(2131820805)));
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                } else if (l == 3L) {
                    Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.SEND");
                    intent3.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.vetmemoddx&gl=FR");
                    intent3.setType("text/plain");
                    android.content.Intent intent4 = android.content.Intent.createChooser(intent3, null);
                    // The share result comes back under mainActivity.shareRequestCode.
                    mainActivity.startActivityForResult(intent4, mainActivity.shareRequestCode);
                } else if (l == 4L) {
                    (new android.app.AlertDialog.Builder(mainActivity)).setTitle("VetMemoDdx v1.6.48").setMessage(Html.fromHtml(mainActivity.getString(2131820571))).setPositiveButton(android.R.string.ok, null).show();
                } else if (l == 5L) {
                    // Identifier 5 hands the activity to NetworkUtil.launch with no local error
                    // handling.
                    NetworkUtil.launch(mainActivity);
                } else if (l == 6L) {
                    // The main activity is finished before the tutorial starts, so it is not left
                    // underneath the tutorial in the back stack.
                    mainActivity.finish();
                    try {
                        mainActivity.startActivity(new Intent(mainActivity, TutorialActivity.class));
                        mainActivity.overridePendingTransition(2130772008, 2130772009);
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                } else if (l == 7L) {
                    DialogBuilder builder = new DialogBuilder(mainActivity);
                    DialogParams dialogbuilder = (DialogParams) builder.params;
                    dialogbuilder.title = dialogbuilder.context.getText(2131820658);
                    dialogbuilder.message = dialogbuilder.context.getText(2131820657);
                    // Confirming runs ExitDialogListener built with the activity and 0, declining
                    // runs DismissDialogListener built with 0; title and message come from string
                    // resources.
                    ExitDialogListener yesListener = new ExitDialogListener(mainActivity, 0);
                    dialogbuilder.positiveText = dialogbuilder.context.getText(android.R.string.yes);
                    dialogbuilder.positiveListener = yesListener;
                    DismissDialogListener noListener = new DismissDialogListener(0);
                    dialogbuilder.negativeText = dialogbuilder.context.getText(android.R.string.no);
                    dialogbuilder.negativeListener = noListener;
                    builder.create().show();
                } else if (l == 8L) {
                    try {
                        Intent intent6 = new Intent("android.intent.action.VIEW");
                        intent6.setData(Uri.parse(mainActivity.getString(2131820677)));
                        mainActivity.startActivity(intent6);
                    } catch (Exception e) {
                        ExceptionLogger.log(e);
                    }
                }
                // Runs after every identifier branch, including unmatched ones, on the slider view
                // looked up from the activity.
                MaterialDrawerSliderView.g((MaterialDrawerSliderView) mainActivity.findViewById(R.id.materialDrawerSliderView));
                // Every item click returns the same FALSE result.
                return Boolean.FALSE;
            case 1:
                ((ErrorCallback) payload).onError((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                LockState lockState = (LockState) payload;
                Throwable throwable = (Throwable) obj;
                // The owner is reset through LockState.OWNER before unlock(null) runs, so the lock
                // no longer records an owner by the time it is released.
                LockState.OWNER.set(lockState, null);
                lockState.unlock(null);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 treats the payload as a semaphore and calls release,
            // ignoring all three arguments.
            default:
                SemaphoreState semaphore = (SemaphoreState) payload;
                semaphore.release();
                return Unit.INSTANCE;
        }
    }
}
