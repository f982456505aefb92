package listeners;

import android.view.View;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;

/** The combiner's search field focus listener (index 2): on focus the search results are computed again. */
public final class IndexedFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final ActivityCombiner activity;

    public IndexedFocusListener(int index, ActivityCombiner activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.getViewModel().updateSearchResults(activity);
        }
    }
}
