/*
 * A coroutine body in SuspendLambda form whose only work is the microphone permission request for
 * ActivityCombiner. invoke builds a fresh instance through create and runs invokeSuspend once.
 * That run tags the request with the activity's VOICE_RECOGNITION_REQUEST_CODE, so the answer can
 * be matched in the activity's permission callback.
 */
package speech;

import androidx.core.app.ActivityCompat;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/** Asks RECORD_AUDIO for the combiner's voice search; the search starts on a later tap once granted. */
public final class ActivityCombinerSpeechCoroutine extends SuspendLambda implements Function2 {
    public final ActivityCombiner activity;

    public ActivityCombinerSpeechCoroutine(ActivityCombiner activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument. Each call gets a new instance that keeps the activity
        // but takes the given continuation.
        return ((ActivityCombinerSpeechCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ActivityCombinerSpeechCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any request is made; Unit.INSTANCE passes
        // through.
        ResultKt.throwOnFailure(obj);
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.RECORD_AUDIO"},
                this.activity.VOICE_RECOGNITION_REQUEST_CODE);
        return Unit.INSTANCE;
    }
}
