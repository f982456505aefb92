package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the app's notification channel (API 26+); the caller hands it to the NotificationManager.
 * prepare and register are the steps around the build; the framework channel needs neither.
 */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static void prepare() {
    }

    public static NotificationChannel create(String channelId) {
        return new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void register(NotificationChannel channel) {
    }
}
