package callbacks;

import android.view.View;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;

/** A chip's close listener (index 29): removes the chip's element, its tag, from the selection. */
public final class IndexedCallback implements c5.l_2 {
    public final int index;
    public final ActivityCombiner activity;

    public IndexedCallback(int index, ActivityCombiner activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object j(Object view) {
        activity.getViewModel().removeSelectedItem(((View) view).getTag());
        return O4.k_2.a;
    }
}
