package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx's launch in the call form the code uses: launch(scope, context or null, block, mask).
 * The block is called as block(scope, null) on the given context; the mask (Kotlin's default
 * argument bits) changes nothing.
 */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (receiver, continuation) -> block.invoke(receiver, null));
    }
}
