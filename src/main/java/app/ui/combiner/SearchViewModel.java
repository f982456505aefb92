/*
 * Holds the combiner's search state: the query text and LiveData holders for search results, the
 * selected-items map and combination suggestions. Each public method launches one coroutine in the
 * view model scope on the IO dispatcher, and that coroutine posts its outcome back to one of these
 * holders.
 */
package app.ui.combiner;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import logging.ExceptionLogger;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

public final class SearchViewModel extends ViewModel {
    /**
     * Read by FilterSearchResultsCoroutine when it runs, so a change takes effect on the next
     * updateSearchResults call.
     */
    public String query = "";
    public final MutableLiveData results = new MutableLiveData();
    /**
     * Keys are SearchDataForMain values and values are the elements looked up for them.
     */
    public final MutableLiveData selectedItems = new MutableLiveData();
    public final MutableLiveData suggestions = new MutableLiveData();

    public final void updateSuggestions(Context context) {
        try {
            // Only an exception thrown while launching is caught here; failures inside the
            // coroutine are left to the coroutine itself.
            Launcher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new LoadSuggestionsCoroutine(null, context, this), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void updateSearchResults(Context context) {
        try {
            Launcher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new FilterSearchResultsCoroutine(null, context, this), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void addSelectedItem(SearchDataForMain searchData, Context context) {
        try {
            Launcher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new AddSelectedItemCoroutine(this, searchData, context, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public final void removeSelectedItem(Object value) {
        try {
            Launcher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new RemoveSelectedItemCoroutine(value, this, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
