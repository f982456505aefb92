package click;

import android.content.Context;

import config.ListenerConfig;
import messaging.MessagingManager;

/** Stand-in for Play billing's client builder: manager receives the purchase updates. */
public final class ClickListenerBuilder {
    public final Context context;
    public MessagingManager manager;
    public ListenerConfig config;

    public ClickListenerBuilder(Context context) {
        this.context = context;
    }

    public CombinerClickListener build() {
        return new CombinerClickListener(manager);
    }
}
