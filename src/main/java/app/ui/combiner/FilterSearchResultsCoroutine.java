/*
 * Recomputes the combiner's search results. It gathers clinical-sign modules and laboratory
 * results from the database and drops those already in the view model's selection. It keeps those
 * whose normalized title contains the normalized query, sorts them and posts them to results.
 * Selection is matched per kind, by element id plus whether the selected key is
 * RESULTAT_LABORATOIRE, so a clinical sign and a lab result that share an id are told apart.
 * SearchViewModel.updateSearchResults launches it on the IO dispatcher. Any exception is logged,
 * and results is then left unchanged.
 */
package app.ui.combiner;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import data.ResultatLaboratoireDao;
import app.premium.PremiumDatabaseAction;
import logging.ExceptionLogger;
import app.entity.SigneClinique;
import app.clinique.data.SigneCliniqueRepository;
import sorting.SortComparator;
import text.StringNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;

public final class FilterSearchResultsCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final SearchViewModel this$0;

    public FilterSearchResultsCoroutine(Continuation continuation, Context context, SearchViewModel searchViewModel) {
        super(continuation);
        this.$context = context;
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FilterSearchResultsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FilterSearchResultsCoroutine(continuation, this.$context, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        SearchViewModel searchViewModel = this.this$0;
        MutableLiveData selectedItems = searchViewModel.selectedItems;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            SigneCliniqueRepository m = AppDatabaseProvider.signeCliniqueRepository(applicationContext);
            Context applicationContext2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            ArrayList arrayList2 = new ArrayList();
            // Skip elements that are already selected (non laboratory types)
            modules:
            for (Object obj2 : m.listAvailableModules(applicationContext2)) {
                SigneClinique cachedDataElement = (SigneClinique) obj2;
                // With no selection, every clinical-sign module is kept.
                if (selectedItems.getValue() != null) {
                    Map map = (HashMap) selectedItems.getValue();
                    if (map == null) {
                        continue;
                    }
                    if (!map.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // For example, with (id 3, laboratory) selected, clinical sign 3 stays
                            // a candidate; only a non-laboratory key with id 3 removes it.
                            if (((SearchDataForMain) entry.getKey()).getElementId() == cachedDataElement.getElementId()
                                    && ((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum()
                                    != DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE) {
                                continue modules;
                            }
                        }
                    }
                }
                arrayList2.add(obj2);
            }
            arrayList.addAll(arrayList2);
            Context applicationContext3 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            // Laboratory results come from a query run on the laboratory-result database through
            // the shared helper, not through the repository's findById.
            Iterable allToLab = (List) helpers.CollectionsHelper.performQuery(((ResultatLaboratoireDao) AppDatabaseProvider.resultatLaboratoireRepository(applicationContext3).dao).database, true,
                    false, new PremiumDatabaseAction(7));
            ArrayList arrayList3 = new ArrayList();
            // Skip laboratory results that are already selected
            labResults:
            for (Object obj5 : allToLab) {
                ResultatLaboratoire resultatLaboratoire = (ResultatLaboratoire) obj5;
                if (selectedItems.getValue() != null) {
                    Map map = (HashMap) selectedItems.getValue();
                    if (map == null) {
                        continue;
                    }
                    if (!map.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // The mirror of the module check: a lab result is dropped only when a
                            // selected key has its id and the RESULTAT_LABORATOIRE type.
                            if (((SearchDataForMain) entry.getKey()).getElementId() == resultatLaboratoire.getId()
                                    && ((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum()
                                    == DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE) {
                                continue labResults;
                            }
                        }
                    }
                }
                arrayList3.add(obj5);
            }
            arrayList.addAll(arrayList3);
            ArrayList arrayList4 = new ArrayList();
            for (Object obj7 : arrayList) {
                // Both kinds are read here as ThirdLevelDataElement. A candidate that is not one
                // throws and is caught by the outer handler.
                String elementTitle = ((ThirdLevelDataElement) obj7).getElementTitle();
                Locale locale = Locale.ROOT;
                String lowerCase = elementTitle.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String c = StringNormalizer.normalize(lowerCase);
                String lowerCase2 = searchViewModel.query.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // Matching is a substring test, not a prefix or whole-word test, and case is
                // ignored a second time here.
                if (StringsKt.contains(c, StringNormalizer.normalize(lowerCase2), true)) {
                    arrayList4.add(obj7);
                }
            }
            ArrayList arrayList5 = new ArrayList(arrayList4);
            MutableLiveData results = searchViewModel.results;
            // Sorting is skipped for zero or one result, where order cannot change.
            if (arrayList5.size() > 1) {
                CollectionsKt.sortWith(arrayList5, new SortComparator(20));
            }
            // Uses postValue because this runs off the main thread; results receives a new list
            // each time.
            results.postValue(arrayList5);
        } catch (Exception e) {
            // Failures are only logged, so results keeps its previous value and observers are not
            // notified.
            ExceptionLogger.log(e);
        }
        return Unit.INSTANCE;
    }
}
