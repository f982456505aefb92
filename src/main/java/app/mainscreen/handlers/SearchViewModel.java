package app.mainscreen.handlers;

import android.content.Context;

import androidx.lifecycle.C_2;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModel;

import coroutines.Dispatchers;
import coroutines.Launcher;

import logging.ExceptionLogger;

public final class SearchViewModel extends ViewModel {
    public final C_2 resultsLiveData = new C_2();
    public final C_2 historyLiveData = new C_2();
    /**
     * Starts empty and is replaced on each edit. HistoricDataLoader reads it when filtering.
     */
    public String query = "";

    public final void search(Context context) {

        try {
            // Each call starts a new loader on the background dispatcher. A failure to launch is
            // only logged.
            Launcher.launch(N_2.g(this), Dispatchers.BACKGROUND, new HistoricDataLoader(context, this, null), 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
