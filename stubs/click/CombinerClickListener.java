package click;

import android.app.Activity;

import billing.Offer;
import billing.Product;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import connection.ConnectionCallback;
import messaging.MessagingManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.json.JSONException;

/**
 * Stand-in for the Play billing client. No store exists here: it connects at once, lists its own
 * catalogue of the two products with a price each, and answers UNPAID: a purchase flow completes
 * no purchase and the history is empty, unless test code has filled {@link #purchases}.
 */
public final class CombinerClickListener {
    /** Purchases the store knows, as purchase JSON, most recent first. Empty as shipped; only tests fill it. */
    public static final List<String> purchases = new ArrayList<>();

    private static final String[] PRODUCTS = {"achat_un_mois", "achat_pour_un_an"};
    private static final double[] PRICES = {4.99, 39.99};

    public final MessagingManager manager;
    private boolean ready;

    CombinerClickListener(MessagingManager manager) {
        this.manager = manager;
    }

    public void setup(ConnectionCallback callback) {
        ready = true;
        callback.onBillingSetupFinished(true);
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetails(List<String> productIds, Consumer<List<Product>> onResult) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.FRANCE);
        format.setCurrency(Currency.getInstance("EUR"));
        List<Product> products = new ArrayList<>();
        for (int i = 0; i < PRODUCTS.length; i++) {
            if (productIds.contains(PRODUCTS[i])) {
                products.add(new Product(PRODUCTS[i], new Offer(format.format(PRICES[i]))));
            }
        }
        onResult.accept(products);
    }

    /** Completes a purchase only for a product that test code put in {@link #purchases}. */
    public void launchBillingFlow(Activity activity, Product product) throws JSONException {
        for (String json : purchases) {
            Purchase purchase = new Purchase(json);
            if (purchase.a().contains(product.productId)) {
                manager.onPurchasesUpdated(purchase);
                return;
            }
        }
    }

    public void queryPurchaseHistory(Consumer<List<PurchaseHistoryRecord>> onResult) throws JSONException {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (String json : purchases) {
            records.add(new PurchaseHistoryRecord(json));
        }
        onResult.accept(records);
    }
}
