/*
 * Coroutine body that records an opened search entry as the historic one. It parses the JSON
 * string in json into SearchDataForMain and serialises it again into preferences under
 * SHARED_PREF_HISTORIC_DATA, where HistoricDataLoader reads it. It then posts the parsed object to
 * historyLiveData.
 */
package app.mainscreen.handlers;

import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import kotlinx.coroutines.CoroutineScope;

import app.continuations.Continuation;


import app.coroutines.SuspendLambda;

import kotlin.Unit;

import logging.ExceptionLogger;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PreferencesHolder;

import secureprefs.SharedPreferences2;

import secureprefs.SharedPreferencesEditor;
import kotlin.ResultKt;

public final class HistoricDataSaver extends SuspendLambda implements Function2 {
    /**
     * Must hold a String of SearchDataForMain JSON, because invokeSuspend casts it.
     */
    public final Object json;
    public final SearchViewModel viewModel;


    public HistoricDataSaver(Object obj, SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);

        this.json = obj;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CoroutineScope coroutineScope = (CoroutineScope) obj;
        HistoricDataSaver historicDataSaver = (HistoricDataSaver) create((Continuation) obj2, coroutineScope);
        Unit unitValue = Unit.INSTANCE;
        // Unlike HistoricDataLoader.invoke, nothing is caught here, so a bad cast, a parse error
        // or a null result propagates out of invoke.
        historicDataSaver.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // suspendlambdas.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new HistoricDataSaver(json, viewModel, continuation);
    }

    @Override // suspendlambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchDataForMain fromJson = new Gson().fromJson((String) json, SearchDataForMain.class);
        // If parsing yields null, this throws before anything is stored or posted.
        Intrinsics.checkNotNull(fromJson);

        try {
            PreferencesHolder preferencesHolder = PreferencesHolder.INSTANCE;
            // The stored value is the re-serialised object, not the input string, so only the
            // fields that SearchDataForMain keeps are saved.
            String json2 = new Gson().toJson(fromJson);
            Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
            SharedPreferences2 sharedPreferences2 = preferencesHolder.preferences;
            // Without a preferences store the write is skipped silently, and the entry is still
            // posted below.
            if (sharedPreferences2 != null) {
                SharedPreferencesEditor edit = (SharedPreferencesEditor) sharedPreferences2.edit();
                edit.putString("SHARED_PREF_HISTORIC_DATA", json2);
                edit.apply();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        SearchViewModel searchViewModel = viewModel;
        // The post happens even when saving failed, because the try covers only the write.
        searchViewModel.historyLiveData.postValue(fromJson);
        return Unit.INSTANCE;
    }
}
