package messaging;

import android.app.Activity;
import android.content.Context;

import billing.Product;
import click.CombinerClickListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The billing manager set up in VetMeMoApp: list holds the product details, premiumAction gets
 * each completed purchase, listener is the billing client.
 */
public final class MessagingManager {
    public Context context;
    public ArrayList list;
    public Function1 premiumAction;
    public CombinerClickListener listener;

    /** Starts the purchase flow of the listed product with this id. */
    public final void A(Activity activity, String productId) throws Exception {
        for (Object product : list) {
            if (((Product) product).productId.equals(productId)) {
                listener.launchBillingFlow(activity, (Product) product);
                return;
            }
        }
    }

    /** Calls back once with the latest purchase history record, or null when there is none. */
    public final void H(Function1 callback) throws Exception {
        if (listener == null || !listener.isReady()) {
            callback.invoke(null);
            return;
        }
        listener.queryPurchaseHistory(records -> callback.invoke(records.isEmpty() ? null : records.get(0)));
    }

    public final void onPurchasesUpdated(Purchase purchase) {
        premiumAction.invoke(purchase);
    }
}
