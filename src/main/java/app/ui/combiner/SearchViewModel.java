package app.ui.combiner;

import android.content.Context;

import androidx.lifecycle.C_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.T_2;

import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import logging.ExceptionLogger;

import coroutines.Dispatchers;
import coroutines.Launcher;

public final class SearchViewModel extends T_2 {
    /**
     * The query starts as an empty string, not null, because result filtering lowercases it
     * without a check.
     */
    public String query = "";
    public final C_2 results = new C_2();
    public final C_2 selectedItems = new C_2();
    public final C_2 suggestions = new C_2();

    public final void updateSuggestions(Context context) {
        try {
            // Only errors raised while starting the coroutine are caught here. Errors inside
            // LoadSuggestionsCoroutine are not caught by this block.
            Launcher.launch(N_2.g(this), Dispatchers.BACKGROUND, new LoadSuggestionsCoroutine(null, context, this), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void updateSearchResults(Context context) {
        try {
            // FilterSearchResultsCoroutine catches and logs its own errors, so results stay
            // unchanged if it fails.
            Launcher.launch(N_2.g(this), Dispatchers.BACKGROUND, new FilterSearchResultsCoroutine(null, context, this), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void addSelectedItem(SearchDataForMain searchData, Context context) {
        try {
            Launcher.launch(N_2.g(this), Dispatchers.BACKGROUND, new AddSelectedItemCoroutine(this, searchData, context, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void removeSelectedItem(Object value) {
        try {
            Launcher.launch(N_2.g(this), Dispatchers.BACKGROUND, new RemoveSelectedItemCoroutine(value, this, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
