/*
 * Adds one item to the view model's selection. It copies the current selected-items map and looks
 * up the full element for the given search data by id. The laboratory-result repository is used
 * for the RESULTAT_LABORATOIRE type and the clinical-sign repository otherwise. The element is
 * stored under the search data key and the new map is posted. SearchViewModel.addSelectedItem
 * launches it on the IO dispatcher, and create() rebuilds it with the same view model, search data
 * and context for a new continuation.
 */
package app.ui.combiner;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.database.AppDatabaseProvider;
import kotlin.ResultKt;

public final class AddSelectedItemCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;
    public final SearchDataForMain $searchData;
    public final SearchViewModel this$0;

    public AddSelectedItemCoroutine(SearchViewModel searchViewModel, SearchDataForMain searchDataForMain, Context context, Continuation continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
        this.$searchData = searchDataForMain;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AddSelectedItemCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AddSelectedItemCoroutine(this.this$0, this.$searchData, this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object all;
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        HashMap hashMap = new HashMap();
        MutableLiveData selectedItems = this.this$0.selectedItems;
        // Copying into a new map leaves the current LiveData value untouched, so observers receive
        // a different map object. A null value starts an empty selection.
        if (selectedItems.getValue() != null && selectedItems.getValue() != null) {
            Object d = selectedItems.getValue();
            Intrinsics.checkNotNull(d);
            hashMap.putAll((Map) d);
        }
        SearchDataForMain searchDataForMain = this.$searchData;
        // 1 marks RESULTAT_LABORATOIRE in DetailsTypeSwitchMap. Every other type gives 0 and falls
        // through to the clinical-sign lookup.
        int i = DetailsTypeSwitchMap.$SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum[searchDataForMain.getDetailsForSelectedDataTypeEnum().ordinal()];
        Context context = this.$context;
        if (i == 1) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            all = AppDatabaseProvider.resultatLaboratoireRepository(applicationContext).findById(searchDataForMain.getElementId());
        } else {
            Context applicationContext2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            all = AppDatabaseProvider.signeCliniqueRepository(applicationContext2).findById(searchDataForMain.getElementId());
        }
        hashMap.put(searchDataForMain, all);
        // Uses postValue because this runs off the main thread; observers get the update later, on
        // the main thread.
        selectedItems.postValue(hashMap);
        return Unit.INSTANCE;
    }
}
