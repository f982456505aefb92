package speech;

import androidx.core.app.ActivityCompat;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;

import kotlin.ResultKt;

/** Asks RECORD_AUDIO for the combiner's voice search; the search starts on a later tap once granted. */
public final class ActivityCombinerSpeechCoroutine extends U4.g_2 implements c5.p_2 {
    public final ActivityCombiner activity;

    public ActivityCombinerSpeechCoroutine(ActivityCombiner activity, S4.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override // c5.p_2
    public final Object i(Object obj, Object obj2) {
        return ((ActivityCombinerSpeechCoroutine) l((S4.d_2) obj2, obj)).m(O4.k_2.a);
    }

    @Override
    public final S4.d_2 l(S4.d_2 continuation, Object obj) {
        return new ActivityCombinerSpeechCoroutine(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.RECORD_AUDIO"},
                this.activity.VOICE_RECOGNITION_REQUEST_CODE);
        return O4.k_2.a;
    }
}
