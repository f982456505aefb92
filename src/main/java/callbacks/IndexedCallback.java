package callbacks;

import android.view.View;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A chip's close listener (index 29): removes the chip's element, its tag, from the selection. */
public final class IndexedCallback implements Function1 {
    public final int index;
    public final ActivityCombiner activity;

    public IndexedCallback(int index, ActivityCombiner activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        activity.getViewModel().removeSelectedItem(((View) view).getTag());
        return Unit.INSTANCE;
    }
}
