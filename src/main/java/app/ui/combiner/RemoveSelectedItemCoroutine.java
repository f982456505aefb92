package app.ui.combiner;

import com.google.gson.Gson;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import c5.p_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import m5.t_2;

/**
 * Removes the selected entry described by $value, a JSON SearchDataForMain string. Any non-string
 * value does nothing.
 */
public final class RemoveSelectedItemCoroutine extends U4.g_2 implements p_2 {
    public final Object $value;
    public final SearchViewModel this$0;

    public RemoveSelectedItemCoroutine(Object obj, SearchViewModel searchViewModel, S4.d_2 continuation) {
        super(continuation);
        this.$value = obj;
        this.this$0 = searchViewModel;
    }

    @Override // c5.p_2
    public final Object i(Object obj, Object obj2) {
        t_2 coroutineScope = (t_2) obj;
        return ((RemoveSelectedItemCoroutine) l((S4.d_2) obj2, coroutineScope)).m(O4.k_2.a);
    }

    @Override
    public final S4.d_2 l(S4.d_2 continuation, Object obj) {
        return new RemoveSelectedItemCoroutine(this.$value, this.this$0, continuation);
    }

    @Override
    public final Object m(Object obj) {
        T4.a_2 coroutineSuspendState = T4.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.$value;
        if (obj2 instanceof String) {
            SearchViewModel searchViewModel = this.this$0;
            if (searchViewModel.selectedItems.d() != null) {
                // Only the id and type of the parsed object are compared below, not full equality.
                SearchDataForMain searchDataForMain = (SearchDataForMain) new Gson().fromJson((String) obj2, SearchDataForMain.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = (HashMap) searchViewModel.selectedItems.d();
                if (hashMap2 != null) {
                    Set entrySet = hashMap2.entrySet();
                    Iterator it = entrySet.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // An entry is kept unless both its id and its type match. For example,
                        // removing id 5 as a laboratory result keeps an id-5 entry of another
                        // type.
                        if (((SearchDataForMain) entry.getKey()).getElementId() != searchDataForMain.getElementId() || (((SearchDataForMain) entry.getKey()).getElementId() == searchDataForMain.getElementId() && ((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum() != searchDataForMain.getDetailsForSelectedDataTypeEnum())) {
                            hashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // A new map is published even when nothing matched.
                searchViewModel.selectedItems.f(hashMap);
            }
        }
        return O4.k_2.a;
    }
}
