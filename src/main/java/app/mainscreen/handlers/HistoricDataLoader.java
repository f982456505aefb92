/*
 * Coroutine body that builds the search result list for SearchViewModel and posts it to
 * resultsLiveData. It first reads the last opened element, stored as JSON under
 * SHARED_PREF_HISTORIC_DATA, loads it from the database and marks it as historic. It then collects
 * the SigneClinique modules, plus ResultatLaboratoire entries when NetworkUtil.isEnabled(), and
 * keeps those matching the view model's query. The kept entries are sorted and posted with the
 * historic element in front. SearchViewModel.search launches it on the IO dispatcher, and
 * HistoricDataSaver writes the preference it reads.
 */
package app.mainscreen.handlers;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;
import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

import sorting.SortComparator;

import kotlin.collections.CollectionsKt;

import network.NetworkUtil;

import helpers.CollectionsHelper;

import app.continuations.Continuation;


import app.coroutines.SuspendLambda;

import kotlin.Unit;

import logging.ExceptionLogger;

import kotlin.jvm.internal.Intrinsics;

import data.ResultatLaboratoireDao;

import text.StringNormalizer;

import app.text.StringUtils;

import app.preferences.PreferencesHolder;

import secureprefs.SharedPreferences2;

import app.entity.SigneClinique;

import app.clinique.data.SigneCliniqueRepository;

import app.premium.PremiumDatabaseAction;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;

public final class HistoricDataLoader extends SuspendLambda implements Function2 {
    /**
     * Used only through getApplicationContext(), so the repositories receive the application
     * context rather than the caller's context.
     */
    public final Context context;
    /**
     * Supplies the query to filter by and receives the finished list.
     */
    public final SearchViewModel viewModel;


    public HistoricDataLoader(Context context, SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);

        this.context = context;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The scope is only handed on to create, which does not use it.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Runs the body once on a fresh instance. invokeSuspend never suspends, so Unit is always
        // returned; a database error there is only logged.
        HistoricDataLoader loader = (HistoricDataLoader) create((Continuation) obj2, coroutineScope);
        Unit unitValue = Unit.INSTANCE;
        try {
            loader.invokeSuspend(unitValue);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return unitValue;
    }

    @Override // suspendlambdas.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new HistoricDataLoader(context, viewModel, continuation);
    }

    @Override // suspendlambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this never throws on that path.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Holds the historic element. It stays null when there is no stored entry, when the lookup
        // throws, or when a lab result is stored and the network is disabled.
        Object obj2 = null;
        // A parse error or a null from findById ends up in the catch. For a null, the setter call
        // on the result throws, obj2 stays null, and the list is still built below.
        try {
            // The last opened element is shown first, marked as historic
            SharedPreferences2 sharedPreferences2 = PreferencesHolder.INSTANCE.preferences;
            String jsonString;
            // A missing preferences store and a missing value both fall back to the empty string,
            // which skips the historic lookup.
            if (sharedPreferences2 == null || (jsonString = sharedPreferences2.getString("SHARED_PREF_HISTORIC_DATA", "")) == null) {
                jsonString = "";
            }
            if (!jsonString.equals("")) {
                SearchDataForMain searchDataForMain = new Gson().fromJson(jsonString, SearchDataForMain.class);
                DetailsForSelectedDataTypeEnum detailsForSelectedDataTypeEnum = searchDataForMain.getDetailsForSelectedDataTypeEnum();
                switch (detailsForSelectedDataTypeEnum) {
                    case RESULTAT_LABORATOIRE:
                        // A stored lab result is restored only while NetworkUtil.isEnabled().
                        // Otherwise no historic element is shown.
                        if (!NetworkUtil.isEnabled()) {
                            break;
                        }
                        ResultatLaboratoire resultatLaboratoire = AppDatabaseProvider.resultatLaboratoireRepository(applicationContext).findById(searchDataForMain.getElementId());
                        resultatLaboratoire.setHistoricData(true);
                        obj2 = resultatLaboratoire;
                        break;
                    default:
                        // Every type other than RESULTAT_LABORATOIRE is looked up as a
                        // SigneClinique.
                        SigneClinique cachedDataElement = AppDatabaseProvider.signeCliniqueRepository(applicationContext).findById(searchDataForMain.getElementId());
                        cachedDataElement.historicData = true;
                        obj2 = cachedDataElement;
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        Context applicationContext1 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
        SigneCliniqueRepository signeCliniqueRepository = AppDatabaseProvider.signeCliniqueRepository(applicationContext1);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        // SigneClinique modules are always added. This part is outside the try, so an exception
        // from here on propagates to invoke, which logs it, and nothing is posted.
        arrayList.addAll(signeCliniqueRepository.listAvailableModules(applicationContext2));
        if (NetworkUtil.isEnabled()) {
            Context applicationContext3 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            // Lab entries are read with a direct query on the DAO's database, and only when the
            // network check passes.
            arrayList.addAll((List) CollectionsHelper.performQuery(((ResultatLaboratoireDao) AppDatabaseProvider.resultatLaboratoireRepository(applicationContext3).dataStore).database, true, false, new PremiumDatabaseAction(7)));
        }
        // Keep the elements whose normalized title contains the normalized query
        ArrayList arrayList2 = new ArrayList();
        for (Object obj4 : arrayList) {
            // Both sides are lowercased with Locale.ROOT, so the match does not depend on the
            // device language. An element with a null title throws here and stops the whole
            // update.
            if (StringUtils.contains(StringNormalizer.normalize(((ThirdLevelDataElement) obj4).getElementTitle().toLowerCase(Locale.ROOT)), StringNormalizer.normalize(this.viewModel.query.toLowerCase(Locale.ROOT)), true)) {
                arrayList2.add(obj4);
            }
        }
        ArrayList arrayList3 = new ArrayList(arrayList2);
        // Lists of 0 or 1 elements are left as they are, and longer ones are ordered by
        // SortComparator(1).
        if (arrayList3.size() > 1) {
            CollectionsKt.sortWith(arrayList3, new SortComparator(1));
        }
        ArrayList arrayList4 = new ArrayList();
        // The historic element is placed first and skips the query filter. Nothing here removes a
        // matching copy of it from the sorted list.
        if (obj2 != null) {
            arrayList4.add(obj2);
        }
        arrayList4.addAll(arrayList3);
        // postValue is used because this runs off the main thread. Observers receive the list on
        // the main thread.
        this.viewModel.resultsLiveData.postValue(arrayList4);
        return Unit.INSTANCE;
    }
}
