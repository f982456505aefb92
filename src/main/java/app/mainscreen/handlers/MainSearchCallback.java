/*
 * Search callbacks for MainActivity, chosen by mode. Mode 0 takes a picked SearchDataForMain,
 * finishes the activity and passes the element's id and type to
 * DataSelectionUtils.openDetailsForSelectedData with the source FROM_SEARCH. Any other mode takes
 * an ArrayList of results and shows it as custom suggestions in the searchBar. It creates a
 * SearchSuggestionAdapter on first use, with a MainMenuClickListener in mode 1, and keeps it on
 * the activity.
 */
package app.mainscreen.handlers;

import android.app.Activity;
import android.view.LayoutInflater;

import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;
import app.ui.adapter.SearchSuggestionAdapter;

import kotlin.jvm.functions.Function1;

import logging.ExceptionLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.ArrayList;

/**
 * Handles callbacks related to search functionality in MainActivity.
 * - Opens the details of a selected result
 * - Updates search suggestions
 */
public final class MainSearchCallback implements Function1 {
    /**
     * Sets the type that invoke casts its argument to: SearchDataForMain for 0, and ArrayList for
     * any other value.
     */
    public final int mode;

    public final MainActivity activity;

    public MainSearchCallback(MainActivity mainActivity, int mode) {
        this.activity = mainActivity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // There is no try in this branch, so a wrong argument type or a failure while
                // opening propagates to the caller.
                SearchDataForMain result = (SearchDataForMain) obj;
                Activity activity = this.activity;
                // finish() only schedules teardown, so this activity can still be the context
                // passed to openDetailsForSelectedData below.
                activity.finish();
                int details = DetailsForSelectedDataActivity.DEFAULT_VALUE;
                int elementId = result.getElementId();
                DetailsForSelectedDataTypeEnum detailsForSelectedDataTypeEnum = result.getDetailsForSelectedDataTypeEnum();
                // Only the element id and type come from the picked result. The zero and the empty
                // string are the same for every search pick.
                DataSelectionUtils.openDetailsForSelectedData(activity, SearchSource.FROM_SEARCH, 0, "", elementId, detailsForSelectedDataTypeEnum);
                return Unit.INSTANCE;
            default:

                MainActivity mainActivity1 = this.activity;
                // The cast is outside the try, so an argument that is not an ArrayList throws
                // without being logged.
                ArrayList searchResults = (ArrayList) obj;
                try {
                    SearchSuggestionAdapter adapter = mainActivity1.suggestionAdapter;
                    // The adapter is created once and kept in suggestionAdapter. Later calls only replace
                    // its suggestions, so the same adapter instance stays attached.
                    if (adapter == null) {
                        LayoutInflater layoutInflater = mainActivity1.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                        MainMenuClickListener action = new MainMenuClickListener(mainActivity1, 1);
                        SearchSuggestionAdapter mainSearchAdapter = new SearchSuggestionAdapter(layoutInflater, action);
                        // The suggestions are set before notifyChanged, so the notification
                        // reports the new list.
                        mainSearchAdapter.suggestions = searchResults;
                        mainSearchAdapter.changeNotifier.notifyChanged();
                        mainActivity1.suggestionAdapter = mainSearchAdapter;
                    } else {
                        adapter.suggestions = searchResults;
                        adapter.changeNotifier.notifyChanged();
                    }
                    MainActivity mainActivity2 = this.activity;
                    ((MaterialSearchBar) mainActivity2.findViewById(R.id.searchBar)).setCustomSuggestionAdapter(mainActivity1.suggestionAdapter);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }

                return Unit.INSTANCE;
        }
    }
}
