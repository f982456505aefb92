package m5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The coroutine launcher under a short name: j is launch. */
public final class v_2 {
    private v_2() {
    }

    public static Job j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Launcher.launch(scope, context, block, mask);
    }
}
