package app.messaging;

import android.content.Intent;

/** Firebase messaging's intent handler. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
