package connection;

import java.util.Arrays;

import messaging.MessagingManager;

/** Billing connection listener: once connected it fills the manager's list with the two products' details. */
public final class ConnectionCallback {
    public final MessagingManager manager;

    public ConnectionCallback(MessagingManager manager) {
        this.manager = manager;
    }

    public final void onBillingSetupFinished(boolean connected) {
        if (connected) {
            manager.listener.queryProductDetails(Arrays.asList("achat_un_mois", "achat_pour_un_an"), manager.list::addAll);
        }
    }
}
