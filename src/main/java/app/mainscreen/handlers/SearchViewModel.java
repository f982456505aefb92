package app.mainscreen.handlers;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import logging.ExceptionLogger;

/**
 * ViewModel for the main search screen. It holds the query that SearchTextWatcher sets, the result
 * list that HistoricDataLoader posts and the historic entry that HistoricDataSaver posts.
 */
public final class SearchViewModel extends ViewModel {
    public final MutableLiveData resultsLiveData = new MutableLiveData();
    public final MutableLiveData historyLiveData = new MutableLiveData();
    /**
     * Starts empty until the first edit sets it.
     */
    public String query = "";

    public final void search(Context context) {

        try {
            // The loader runs in viewModelScope on the IO dispatcher, so its database work stays
            // off the main thread.
            Launcher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new HistoricDataLoader(context, this, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
