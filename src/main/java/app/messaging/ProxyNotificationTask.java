/*
 * Applies a notification-delegate setting once, as a Runnable. It first checks that the caller's
 * Binder uid is this app's own uid. It then marks proxy notification setup as done in the
 * messaging preferences and either sets the delegate through InsetsHelper or clears it. In every
 * case it completes taskSource with null, so anything waiting on that task is released.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import app.details.DataSelectionUtils;

import tasks.TaskCompletionSource;

public final class ProxyNotificationTask implements Runnable {
    public final Context context;
    public final TaskCompletionSource taskSource;

    public final boolean proxyEnabled;

    public ProxyNotificationTask(Context context, boolean proxyEnabled, TaskCompletionSource taskSource) {
        this.context = context;
        this.proxyEnabled = proxyEnabled;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        try {
            // Outside an incoming Binder call getCallingUid returns this process's own uid; a
            // mismatch logs and returns early, leaving the preference unwritten and the delegate
            // unchanged.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                io.sentry.android.core.M_2.b("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }

            SharedPreferences prefs = DataSelectionUtils.getMessagingPreferences(context);
            prefs.edit()
                    .putBoolean("proxy_notification_initialized", true)
                    .apply();

            NotificationManager nm = context.getSystemService(NotificationManager.class);

            if (this.proxyEnabled) {
                InsetsHelper.enableGmsNotificationDelegate(nm);
            } else {
                String currentDel = nm.getNotificationDelegate();
                // Clears only a delegate that equals this package string; a delegate naming any
                // other package is left in place.
                if ("com.google.android.gms".equals(currentDel)) {
                    InsetsHelper.clearNotificationDelegate(nm);
                }
            }
        } finally {
            // Runs on the early return and on any exception too.
            taskSource.c(null);
        }
    }
}
