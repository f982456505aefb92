package coroutines;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Runs a coroutine block off the main thread and hands its result to onResult on the main
 * thread.
 */
public final class CoroutineLauncher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CoroutineLauncher() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, Function2 block, Function1 onResult) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
            Object result = block.invoke(receiver, null);
            MAIN.post(() -> onResult.invoke(result));
            return Unit.INSTANCE;
        });
    }
}
