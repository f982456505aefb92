/*
 * Stores retentionEnabled under "proxy_retention" in the messaging preferences when saveRetention
 * is called; the result argument is only cast to Void, so any non-null value throws
 * ClassCastException before anything is written.
 */
package app.messaging;

import android.content.Context;

import app.details.DataSelectionUtils;

import app.tasks.ResultCallback;

public final class ProxyRetentionCallback implements ResultCallback {
    public final Context context;
    public final boolean retentionEnabled;

    public ProxyRetentionCallback(Context context, boolean retentionEnabled) {
        this.context = context;
        this.retentionEnabled = retentionEnabled;
    }

    @Override
    public final void saveRetention(Object obj) {
        Void ignored = (Void) obj;
        DataSelectionUtils.getMessagingPreferences(this.context)
                .edit()
                .putBoolean("proxy_retention", this.retentionEnabled)
                .apply();
    }
}
