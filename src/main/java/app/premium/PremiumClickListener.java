package app.premium;

import android.content.Intent;
import android.view.View;

import logging.ExceptionLogger;

import messaging.MessagingManager;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.VetMeMoApp;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity;

/**
 * Handles the premium popup buttons by action. Action 0 closes the popup and returns to
 * MainActivity; action 1 and any other value pass a purchase id string to
 * VetMeMoApp.appRegistry.A.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumPopupActivity activity;
    public final int action;


    public PremiumClickListener(PremiumPopupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {

                int requestCode = PremiumPopupActivity.DEFAULT_VALUE;
                activity.finish();
                // Failures while starting MainActivity or applying the transition are logged and
                // not rethrown; the popup is already finishing.
                try {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.overridePendingTransition(R.anim.no_change, R.anim.anim_slide_out_down);
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
                return;
            }
            case 1: {
                int requestCode = PremiumPopupActivity.DEFAULT_VALUE;
                MessagingManager appRegistry = VetMeMoApp.appRegistry;
                // A failing purchase start is logged, so the popup stays open.
                try {
                    VetMeMoApp.appRegistry.A(activity, "achat_un_mois");
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }

                break;
            }
            default: {
                int requestCode = PremiumPopupActivity.DEFAULT_VALUE;
                MessagingManager appRegistry = VetMeMoApp.appRegistry;
                // A failing purchase start is logged, so the popup stays open.
                try {
                    VetMeMoApp.appRegistry.A(activity, "achat_pour_un_an");
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
                break;
            }
        }
    }

}
