package app.ui.combiner;

import P4.n_2;

import android.content.Context;

import androidx.lifecycle.C_2;

import app.database.AppDatabaseProvider;

import c5.p_2;

import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import m5.t_2;

import sorting.SortComparator;

/**
 * Recomputes suggestions as the combination strings that every selected element has in common.
 */
public final class LoadSuggestionsCoroutine extends U4.g_2 implements p_2 {
    public final Context $context;
    public final SearchViewModel this$0;

    public LoadSuggestionsCoroutine(S4.d_2 continuation, Context context, SearchViewModel searchViewModel) {
        super(continuation);
        this.this$0 = searchViewModel;
        this.$context = context;
    }

    @Override // c5.p_2
    public final Object i(Object obj, Object obj2) {
        t_2 coroutineScope = (t_2) obj;
        // Builds a fresh instance for the given continuation and runs its body right away.
        return ((LoadSuggestionsCoroutine) l((S4.d_2) obj2, coroutineScope)).m(O4.k_2.a);
    }

    @Override
    public final S4.d_2 l(S4.d_2 continuation, Object obj) {
        return new LoadSuggestionsCoroutine(continuation, this.$context, this.this$0);
    }

    @Override
    public final Object m(Object obj) {
        Object all;
        T4.a_2 coroutineSuspendState = T4.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        SearchViewModel searchViewModel = this.this$0;
        // A missing selection map is treated as empty, which publishes an empty suggestion list
        // below.
        Map map = (HashMap) searchViewModel.selectedItems.d();
        if (map == null) {
            map = new HashMap();
        }
        Iterator it = map.entrySet().iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Context context = this.$context;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // Laboratory results are looked up through one source and every other type through the
            // other, both by element id.
            if (DetailsTypeSwitchMap.$SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum[((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum().ordinal()] == 1) {
                Context applicationContext = context.getApplicationContext();
                d5.h_2.d(applicationContext, "getApplicationContext(...)");
                all = AppDatabaseProvider.resultatLaboratoireRepository(applicationContext).findById(((SearchDataForMain) entry.getKey()).getElementId());
            } else {
                Context applicationContext2 = context.getApplicationContext();
                d5.h_2.d(applicationContext2, "getApplicationContext(...)");
                all = AppDatabaseProvider.signeCliniqueRepository(applicationContext2).findById(((SearchDataForMain) entry.getKey()).getElementId());
            }
            arrayList.add(all);
        }
        HashMap hashMap = new HashMap();
        Iterator it2 = arrayList.iterator();
        d5.h_2.d(it2, "iterator(...)");
        while (it2.hasNext()) {
            Object next = it2.next();
            d5.h_2.d(next, "next(...)");
            ThirdLevelDataElement thirdLevelDataElement = (ThirdLevelDataElement) next;
            // Each element's combinations are split on commas and trimmed, and every distinct
            // piece adds one to its count. For example, "a, b" and "b,c" give a=1, b=2, c=1, so
            // with two elements only b is kept. A piece repeated within one element counts once.
            HashSet<String> pieces = new HashSet<>();
            for (String piece : (List<String>) k5.f_2.e0(thirdLevelDataElement.getElementCombinaisons(), new String[]{","}, 6)) {
                if (!piece.trim().isEmpty()) {
                    pieces.add(piece.trim());
                }
            }
            for (String str : pieces) {
                if (hashMap.containsKey(str)) {
                    Object obj2 = hashMap.get(str);
                    d5.h_2.b(obj2);
                    hashMap.put(str, new Integer(((Number) obj2).intValue() + 1));
                } else {
                    hashMap.put(str, new Integer(1));
                }
            }
        }
        // Keep only the combinations shared by every selected element
        ArrayList arrayList2 = new ArrayList();
        Set<Map.Entry> entrySet = hashMap.entrySet();
        for (Map.Entry entry2 : entrySet) {
            String str2 = (String) entry2.getKey();
            // A string is kept only when its count equals the number of selected elements. With no
            // selection, the map is empty and so is the result.
            if (((Number) entry2.getValue()).intValue() == arrayList.size()) {
                arrayList2.add(str2);
            }
        }
        C_2 c_2 = searchViewModel.suggestions;
        // Sorting is skipped for zero or one entries.
        if (arrayList2.size() > 1) {
            n_2.D(arrayList2, new SortComparator(19));
        }
        c_2.f(arrayList2);
        return O4.k_2.a;
    }
}
