/*
 * Runs the notification-permission step of the splash start. invokeSuspend registers a one-off
 * result callback, launches the system request and returns at once. The splash flow resumes only
 * inside the callback, which calls the activity's permissionRequester with new
 * SplashContinuation(activity, 2) and ignores the granted value.
 */
package splash;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.splash.SplashContinuation;

import com.beldatix.vetmemoddx.ui.splashscreen.SplashscreenActivity;

/** Asks POST_NOTIFICATIONS (API 33+) and goes on with the start whether it is granted or not. */
public final class NotificationPermissionCoroutine extends SuspendLambda implements Function2 {
    public final SplashscreenActivity activity;

    public NotificationPermissionCoroutine(SplashscreenActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return create((Continuation) continuation, scope).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendLambda create(Continuation continuation, Object value) {
        return new NotificationPermissionCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A one-element array lets the callback reach the launcher that register returns. The
        // lambda is created before that assignment, and a captured local must be effectively
        // final.
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("notification_permission",
                new ActivityResultContracts.RequestPermission(), granted -> {
                    // Unregistering inside the callback removes the key and callback from the
                    // activity's registry once the answer arrives.
                    launcher[0].unregister();
                    activity.permissionRequester.requestPermission(activity, new SplashContinuation(activity, 2));
                });
        launcher[0].launch("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
