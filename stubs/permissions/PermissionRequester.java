package permissions;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the store-side check that the splash screen runs before it goes on: no store
 * exists here, so there is never anything to ask and the start goes on at once.
 */
public final class PermissionRequester {
    public final Application application;

    public PermissionRequester(Application application) {
        this.application = application;
    }

    public void requestPermission(Activity activity, Function0 continuation) {
        continuation.invoke();
    }
}
