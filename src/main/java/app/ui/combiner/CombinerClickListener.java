package app.ui.combiner;

import android.view.View;

import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;

import com.google.gson.Gson;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import logging.ExceptionLogger;

/**
 * Reads the clicked view's tag, a JSON SearchDataForMain. Mode 0 (a search result row) adds the
 * element to the selection; any other mode (a chip) opens its details with the combiner origin.
 */
public final class CombinerClickListener implements View.OnClickListener {
    public final ActivityCombiner activity;
    public final int mode;

    public CombinerClickListener(ActivityCombiner activityCombiner, int i) {
        this.activity = activityCombiner;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            Object tag = view.getTag();
            if (!(tag instanceof String)) {
                return;
            }
            SearchDataForMain searchData = new Gson().fromJson((String) tag, SearchDataForMain.class);
            if (this.mode == 0) {
                this.activity.getViewModel().addSelectedItem(searchData, this.activity);
                return;
            }
            this.activity.finish();
            DataSelectionUtils.INSTANCE.openDetailsForSelectedData(this.activity, SearchSource.FROM_COMBINER, 0, "",
                    searchData.getElementId(), searchData.getDetailsForSelectedDataTypeEnum());
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
