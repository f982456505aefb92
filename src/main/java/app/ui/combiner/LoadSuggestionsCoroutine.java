/*
 * Recomputes the combination suggestions. It looks up the full element for every entry of the view
 * model's selection and counts each trimmed, comma-separated combination once per element. It then
 * posts, sorted, the combinations whose count equals the number of elements looked up, so only
 * combinations common to all selected elements remain. SearchViewModel.updateSuggestions launches
 * it on the IO dispatcher. There is no try block here, so a failed lookup or cast ends the
 * coroutine without posting.
 */
package app.ui.combiner;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import sorting.SortComparator;
import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;

public final class LoadSuggestionsCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final SearchViewModel this$0;

    public LoadSuggestionsCoroutine(Continuation continuation, Context context, SearchViewModel searchViewModel) {
        super(continuation);
        this.this$0 = searchViewModel;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadSuggestionsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadSuggestionsCoroutine(continuation, this.$context, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object all;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        SearchViewModel searchViewModel = this.this$0;
        // A null selection is treated as empty, which leaves nothing to count, so an empty list is
        // posted.
        Map map = (HashMap) searchViewModel.selectedItems.getValue();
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
            // Branch value 1 is RESULTAT_LABORATOIRE, looked up in the laboratory-result
            // repository. Every other type is looked up among clinical signs, by the same element
            // id.
            if (DetailsTypeSwitchMap.$SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum[((SearchDataForMain) entry.getKey()).getDetailsForSelectedDataTypeEnum().ordinal()] == 1) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                all = AppDatabaseProvider.resultatLaboratoireRepository(applicationContext).findById(((SearchDataForMain) entry.getKey()).getElementId());
            } else {
                Context applicationContext2 = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                all = AppDatabaseProvider.signeCliniqueRepository(applicationContext2).findById(((SearchDataForMain) entry.getKey()).getElementId());
            }
            // One lookup result is added per selected entry, so the list size used below equals
            // the number of selected entries.
            arrayList.add(all);
        }
        HashMap hashMap = new HashMap();
        Iterator it2 = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
        while (it2.hasNext()) {
            Object next = it2.next();
            // A lookup that returned null fails this check and stops the coroutine before
            // suggestions are posted.
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ThirdLevelDataElement thirdLevelDataElement = (ThirdLevelDataElement) next;
            // Each element's combinations are split on commas and trimmed, and every distinct
            // piece adds one to its count. For example, "a, b" and "b,c" give a=1, b=2, c=1, so
            // with two elements only b is kept. A piece repeated within one element counts once.
            HashSet<String> pieces = new HashSet<>();
            // Splits on a plain comma, not a regular expression, with no limit. Blank pieces, as
            // in "a,,b", are dropped.
            for (String piece : (List<String>) StringsKt.split(thirdLevelDataElement.getElementCombinaisons(), new String[]{","}, false, 0)) {
                if (!piece.trim().isEmpty()) {
                    pieces.add(piece.trim());
                }
            }
            for (String str : pieces) {
                if (hashMap.containsKey(str)) {
                    Object obj2 = hashMap.get(str);
                    Intrinsics.checkNotNull(obj2);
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
            // With one selected element, every piece of its combinations is kept; with three, a
            // piece needs a count of 3.
            if (((Number) entry2.getValue()).intValue() == arrayList.size()) {
                arrayList2.add(str2);
            }
        }
        MutableLiveData suggestions = searchViewModel.suggestions;
        if (arrayList2.size() > 1) {
            // Sorting is skipped for zero or one suggestion.
            CollectionsKt.sortWith(arrayList2, new SortComparator(19));
        }
        // Posted from the background thread. Suggestions always receives a new list, which is
        // empty when nothing is shared.
        suggestions.postValue(arrayList2);
        return Unit.INSTANCE;
    }
}
