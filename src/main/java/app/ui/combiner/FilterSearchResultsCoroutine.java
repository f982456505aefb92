package app.ui.combiner;

import P4.n_2;

import android.content.Context;

import androidx.lifecycle.C_2;

import app.database.AppDatabaseProvider;

import c5.p_2;

import com.beldatix.vetmemoddx.laboratoryresult.domain.entities.ResultatLaboratoire;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import data.DataStore;
import app.premium.PremiumDatabaseAction;
import logging.ExceptionLogger;
import app.entity.CachedDataElement;
import app.clinique.data.SigneCliniqueRepository;
import sorting.SortComparator;
import text.StringNormalizer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import m5.t_2;

/**
 * Rebuilds search results from all modules and laboratory results not already selected, keeps
 * those whose normalized title contains the normalized query, and sorts them.
 */
public final class FilterSearchResultsCoroutine extends U4.g_2 implements p_2 {
    public final Context $context;
    public final SearchViewModel this$0;

    public FilterSearchResultsCoroutine(S4.d_2 continuation, Context context, SearchViewModel searchViewModel) {
        super(continuation);
        this.$context = context;
        this.this$0 = searchViewModel;
    }

    @Override // c5.p_2
    public final Object i(Object obj, Object obj2) {
        t_2 coroutineScope = (t_2) obj;
        return ((FilterSearchResultsCoroutine) l((S4.d_2) obj2, coroutineScope)).m(O4.k_2.a);
    }

    @Override
    public final S4.d_2 l(S4.d_2 continuation, Object obj) {
        return new FilterSearchResultsCoroutine(continuation, this.$context, this.this$0);
    }

    @Override
    public final Object m(Object obj) {
        Context context = this.$context;
        SearchViewModel searchViewModel = this.this$0;
        C_2 c_2 = searchViewModel.selectedItems;
        T4.a_2 coroutineSuspendState = T4.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        try {
            Context applicationContext = context.getApplicationContext();
            d5.h_2.d(applicationContext, "getApplicationContext(...)");
            SigneCliniqueRepository m = AppDatabaseProvider.signeCliniqueRepository(applicationContext);
            Context applicationContext2 = context.getApplicationContext();
            d5.h_2.d(applicationContext2, "getApplicationContext(...)");
            ArrayList arrayList2 = new ArrayList();
            // Skip elements that are already selected (non laboratory types)
            modules:
            for (Object obj2 : m.listAvailableModules(applicationContext2)) {
                CachedDataElement cachedDataElement = (CachedDataElement) obj2;
                if (c_2.d() != null) {
                    Map map = (HashMap) c_2.d();
                    if (map == null) {
                        continue;
                    }
                    if (!map.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // A module is hidden only when a selected entry has the same id and a
                            // non-laboratory type. A selected laboratory result with the same id
                            // does not hide it.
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
            d5.h_2.d(applicationContext3, "getApplicationContext(...)");
            Iterable allToLab = (List) helpers.CollectionsHelper.performQuery(((DataStore) AppDatabaseProvider.resultatLaboratoireRepository(applicationContext3).dao).database, true,
                    false, new PremiumDatabaseAction(7));
            ArrayList arrayList3 = new ArrayList();
            // Skip laboratory results that are already selected
            labResults:
            for (Object obj5 : allToLab) {
                ResultatLaboratoire resultatLaboratoire = (ResultatLaboratoire) obj5;
                if (c_2.d() != null) {
                    Map map = (HashMap) c_2.d();
                    if (map == null) {
                        continue;
                    }
                    if (!map.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // A laboratory result is hidden only when a selected entry has the
                            // same id and the laboratory type, so ids are compared per type.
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
            // Items from both sources are cast to ThirdLevelDataElement here, so both lists must
            // hold that type.
            for (Object obj7 : arrayList) {
                String elementTitle = ((ThirdLevelDataElement) obj7).getElementTitle();
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT keeps matching independent of the device language's
                // case rules. Title and query then go through the same normalizer.
                String lowerCase = elementTitle.toLowerCase(locale);
                d5.h_2.d(lowerCase, "toLowerCase(...)");
                String c = StringNormalizer.normalize(lowerCase);
                // The query is lowercased and normalized again for each element, though it is the
                // same every pass.
                String lowerCase2 = searchViewModel.query.toLowerCase(locale);
                d5.h_2.d(lowerCase2, "toLowerCase(...)");
                if (k5.f_2.P(c, StringNormalizer.normalize(lowerCase2), true)) {
                    arrayList4.add(obj7);
                }
            }
            ArrayList arrayList5 = new ArrayList(arrayList4);
            C_2 c_23 = searchViewModel.results;
            if (arrayList5.size() > 1) {
                n_2.D(arrayList5, new SortComparator(20));
            }
            // Results are published only at the end. On any exception the previous results stay in
            // place and the error is only logged.
            c_23.f(arrayList5);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return O4.k_2.a;
    }
}
