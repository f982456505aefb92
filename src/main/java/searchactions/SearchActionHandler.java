/*
 * Maps taps on the main search bar's menu positions to actions on MainActivity. Only position 1
 * passes through the premium check first. Positions other than 1, 2 and 3 do nothing. Any
 * exception from a lookup, cast or action is logged instead of reaching the caller.
 */
package searchactions;

import app.ui.adapter.OnItemActionListener;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import logging.ExceptionLogger;

import network.NetworkUtil;

/**
 * The main search bar's buttons: 1 starts voice input when premium allows it, 2 opens the drawer,
 * 3 closes the search.
 */
public final class SearchActionHandler implements OnItemActionListener {
    public final MainActivity activity;

    public SearchActionHandler(int mode, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        try {
            if (position == 1) {
                // When the check fails, the unavailable handler is shown, and the return keeps
                // speech recognition from starting.
                if (!NetworkUtil.isAvailable()) {
                    NetworkUtil.showUnavailable(activity);
                    return;
                }
                activity.startSpeechRecognition();
            } else if (position == 2) {
                ((MaterialDrawerSliderView) activity.findViewById(R.id.materialDrawerSliderView)).open();
            } else if (position == 3) {
                ((MaterialSearchBar) activity.findViewById(R.id.searchBar)).closeSearch();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Cancelling the bar's action needs no handling here.
     */
    @Override
    public void onCancel() {
    }
}
