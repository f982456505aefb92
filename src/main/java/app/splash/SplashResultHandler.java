/*
 * Handles splash screen results as a Kotlin Function1 whose behaviour depends on mode. Mode 0 and
 * the default mode take a Boolean. For TRUE they pass a new mode-1 handler to
 * VetMeMoApp.appRegistry.H. For FALSE, mode 0 calls checkLocalContent and any other mode shows an
 * alert whose OK button is wired to ExitDialogListener. Mode 1 takes a purchase record, reads its
 * product id, stores a premium expiry for the two known products and then opens the main or
 * tutorial screen. Every branch catches exceptions, logs them and returns Unit.INSTANCE.
 */
package app.splash;

import app.mainscreen.handlers.ExitDialogListener;

import messaging.MessagingManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.dialogs.DialogBuilder;

import app.common.DialogParams;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.beldatix.vetmemoddx.VetMeMoApp;
import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

import logging.ExceptionLogger;

import app.preferences.PreferencesHolder;

public final class SplashResultHandler implements Function1 {
    /**
     * Values 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int mode;

    public final SplashscreenActivity activity;

    public SplashResultHandler(SplashscreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            // arg may be null. Then productId stays null, no end date is stored and only
            // openMainOrTutorial runs.
            case 1: {
                PurchaseHistoryRecord purchase = (PurchaseHistoryRecord) arg;
                int marker = SplashscreenActivity.DEFAULT_VALUE;
                String productId = null;
                try {
                    SplashscreenActivity activity = this.activity;
                    if (purchase != null) {
                        ArrayList productIds = new ArrayList();
                        // Reads the purchase's JSON directly: a productIds array is preferred, and
                        // productId is read only when that key is absent.
                        JSONObject obj = purchase.c;
                        if (obj.has("productIds")) {
                            JSONArray array = obj.optJSONArray("productIds");
                            if (array != null) {
                                int index = 0;
                                // Copies every array entry in order.
                                while (index < array.length()) {
                                    String productName = array.optString(index);
                                    productIds.add(productName);
                                    ++index;
                                }
                            }
                        } else if (obj.has("productId")) {
                            String productName = obj.optString("productId");
                            productIds.add(productName);
                        }
                        // Only the first id counts; a productIds value that is empty or not an
                        // array leaves productId null, which falls to the final else.
                        productId = (String) CollectionsKt.firstOrNull(productIds);
                    }

                    // Intrinsics.areEqual compares null safely, so a null productId matches
                    // neither product.
                    boolean isOneMonth = Intrinsics.areEqual(productId, "achat_un_mois");
                    PreferencesHolder prefs = PreferencesHolder.INSTANCE;
                    if (isOneMonth) {
                        DateTime purchaseDate = new DateTime(purchase.c.optLong("purchaseTime"));
                        // Adds two months to the purchase time through the date's chronology. A
                        // day that does not exist in the target month is clamped, so day 31
                        // landing in a 30-day month becomes day 30.
                        long updatedMillis = purchaseDate.getChronology().months().add(purchaseDate.getMillis(), 2);
                        // A new DateTime is built only when the time changed; either way the saved
                        // value is the millisecond result.
                        DateTime newDate = (updatedMillis != purchaseDate.getMillis())
                                ? new DateTime(updatedMillis, purchaseDate.getChronology())
                                : purchaseDate;
                        prefs.savePremiumExpiry(newDate.getMillis());
                        activity.openMainOrTutorial();
                    } else if (Intrinsics.areEqual(productId, "achat_pour_un_an")) {
                        DateTime purchaseDate = new DateTime(purchase.c.optLong("purchaseTime"));
                        // Same steps for the yearly product, with one year added; a leap-day
                        // purchase lands on the last day of February of the next year.
                        long updatedMillis = purchaseDate.getChronology().years().add(purchaseDate.getMillis(), 1);
                        DateTime newDate = (updatedMillis != purchaseDate.getMillis())
                                ? new DateTime(updatedMillis, purchaseDate.getChronology())
                                : purchaseDate;
                        prefs.savePremiumExpiry(newDate.getMillis());
                        activity.openMainOrTutorial();
                    } else {
                        activity.openMainOrTutorial();
                    }
                } catch (Exception error) {
                    // An exception thrown before openMainOrTutorial means it is never called for
                    // this purchase.
                    ExceptionLogger.log(error);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Boolean contentReady = (Boolean) arg;
                // Unboxing a null arg throws NullPointerException here, outside every try block,
                // so callers must pass TRUE or FALSE.
                if (contentReady) {
                    // a failure while logging is logged once more
                    try {
                        try {
                            MessagingManager appRegistry = VetMeMoApp.appRegistry;
                            // The new handler runs the mode-1 branch, so the value it receives is
                            // expected to be a PurchaseHistoryRecord or null.
                            SplashResultHandler callback = new SplashResultHandler((SplashscreenActivity) this.activity, 1);
                            VetMeMoApp.appRegistry.H(callback);
                        } catch (Exception error) {
                            ExceptionLogger.log(error);
                        }
                    } catch (Exception error) {
                        ExceptionLogger.log(error);
                    }
                } else {
                    // Mode 0 falls back to checkLocalContent instead of the alert that the default
                    // mode shows.
                    try {
                        ((SplashscreenActivity) this.activity).checkLocalContent();
                    } catch (Exception error) {
                        ExceptionLogger.log(error);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same as mode 0 except when contentReady is false.
            default: {
                Boolean contentReady = (Boolean) arg;
                if (contentReady) {
                    // a failure while logging is logged once more
                    try {
                        try {
                            MessagingManager appRegistry = VetMeMoApp.appRegistry;
                            SplashResultHandler callback = new SplashResultHandler((SplashscreenActivity) this.activity, 1);
                            VetMeMoApp.appRegistry.H(callback);
                        } catch (Exception error) {
                            ExceptionLogger.log(error);
                        }
                    } catch (Exception error) {
                        ExceptionLogger.log(error);
                    }
                } else {
                    try {
                        DialogBuilder alert = new DialogBuilder(this.activity);
                        DialogParams alertParams = (DialogParams) alert.params;
                        // The title and OK label come from platform string resources; the message
                        // uses an app string resource.
                        alertParams.title = alertParams.context.getText(android.R.string.dialog_alert_title);
                        // message string resource id
                        alertParams.message = alertParams.context.getText(2131820650);
                        // Only a positive button is set, so the dialog's single button runs
                        // ExitDialogListener in its mode 1.
                        ExitDialogListener exitListener = new ExitDialogListener((SplashscreenActivity) this.activity, 1);
                        DialogParams p = (DialogParams) alert.params;
                        p.positiveText = p.context.getText(android.R.string.ok);
                        p.positiveListener = exitListener;
                        p.iconId = android.R.drawable.ic_dialog_alert;
                        alert.create().show();
                    } catch (Exception error) {
                        ExceptionLogger.log(error);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
