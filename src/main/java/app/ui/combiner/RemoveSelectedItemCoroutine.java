/*
 * Removes one item from the view model's selection. The value must be a String holding a
 * SearchDataForMain as JSON, the form ActivityCombinerCallback stores in each chip's tag. It is
 * parsed, and a new map is posted holding every selected entry except those with both the same
 * element id and the same type. SearchViewModel.removeSelectedItem launches it on the IO
 * dispatcher.
 */
package app.ui.combiner;

import com.google.gson.Gson;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RemoveSelectedItemCoroutine extends SuspendLambda implements Function2 {
    /**
     * Any non-String value makes the coroutine return without changing the selection.
     */
    public final Object $value;
    public final SearchViewModel this$0;

    public RemoveSelectedItemCoroutine(Object obj, SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.$value = obj;
        this.this$0 = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RemoveSelectedItemCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RemoveSelectedItemCoroutine(this.$value, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.$value;
        if (obj2 instanceof String) {
            SearchViewModel searchViewModel = this.this$0;
            // With no current selection, nothing is posted and observers see no change.
            if (searchViewModel.selectedItems.getValue() != null) {
                SearchDataForMain searchDataForMain = (SearchDataForMain) new Gson().fromJson((String) obj2, SearchDataForMain.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = (HashMap) searchViewModel.selectedItems.getValue();
                if (hashMap2 != null) {
                    Set entrySet = hashMap2.entrySet();
                    Iterator it = entrySet.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // An entry stays when its id differs, or when the id matches but the type
                        // differs. For example, removing (5, laboratory) from {(5, laboratory),
                        // (5, clinical)} leaves (5, clinical).
                        if (((SearchDataForMain) entry.getKey()).getElementId() != searchDataForMain.getElementId() || (((SearchDataForMain) entry.getKey()).getElementId() == searchDataForMain.getElementId() && ((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum() != searchDataForMain.getDetailsForSelectedDataTypeEnum())) {
                            hashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // A new map is posted even when nothing matched, so observers are notified either
                // way.
                searchViewModel.selectedItems.postValue(hashMap);
            }
        }
        return Unit.INSTANCE;
    }
}
