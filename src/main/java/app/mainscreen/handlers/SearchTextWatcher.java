/*
 * Only afterTextChanged does any work. beforeTextChanged, onTextChanged and the private skipChange
 * methods are empty. Each edit reads the whole text from the search bar view rather than from the
 * Editable passed in, stores it as the view model's query and asks that view model to search
 * again. Any failure inside the try is logged.
 */
package app.mainscreen.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import logging.ExceptionLogger;

import kotlin.jvm.internal.Intrinsics;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.MainActivity;

/**
 * Copies the search bar text into the screen's view model after each edit and starts a new search.
 * Mode 0 is for MainActivity and any other mode for ActivityCombiner, each read from its
 * searchBar; a wrong target type throws outside the try.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int mode;

    public final BaseActivity target;

    public SearchTextWatcher(BaseActivity target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {

        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                try {
                    SearchViewModel viewModel = mainActivity.getViewModel();
                    String searchText = ((MaterialSearchBar) mainActivity.findViewById(R.id.searchBar)).getSearchEditText().getText().toString();
                    // A null text would throw here before the assignment, leaving the previous
                    // query in place. The catch logs it.
                    Intrinsics.checkNotNullParameter(searchText, "<set-?>");
                    viewModel.query = searchText;

                    // The query is set first because the search launched here builds its results
                    // from viewModel.query through HistoricDataLoader.
                    mainActivity.getViewModel().search(mainActivity);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                return;

            default:

                ActivityCombiner activityCombiner = (ActivityCombiner) target;
                try {
                    int combiner = ActivityCombiner.DEFAULT_VALUE;
                    // The combiner screen uses its own SearchViewModel class from app.ui.combiner,
                    // and its updateSearchResults is called instead of search.
                    app.ui.combiner.SearchViewModel viewModel = activityCombiner.getViewModel();
                    String searchText = ((MaterialSearchBar) activityCombiner.findViewById(R.id.searchBar)).getSearchEditText().getText().toString();
                    Intrinsics.checkNotNullParameter(searchText, "<set-?>");
                    viewModel.query = searchText;

                    activityCombiner.getViewModel().updateSearchResults(activityCombiner);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    private final void skipChange1(int start, int before, int count, CharSequence sequence) {
    }

    private final void skipChange2(int start, int before, int count, CharSequence sequence) {
    }

    private final void skipChange3(int start, int before, int count, CharSequence sequence) {
    }

    private final void skipChange4(int start, int before, int count, CharSequence sequence) {
    }
}
