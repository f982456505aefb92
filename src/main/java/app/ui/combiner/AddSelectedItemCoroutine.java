package app.ui.combiner;

import android.content.Context;

import androidx.lifecycle.C_2;

import app.database.AppDatabaseProvider;

import c5.p_2;

import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;

import m5.t_2;

/**
 * Adds one element to the selection. It publishes a new map that copies the current entries
 * instead of changing the map currently held.
 */
public final class AddSelectedItemCoroutine extends U4.g_2 implements p_2 {
    public final Context $context;
    public final SearchDataForMain $searchData;
    public final SearchViewModel this$0;

    public AddSelectedItemCoroutine(SearchViewModel searchViewModel, SearchDataForMain searchDataForMain, Context context, S4.d_2 continuation) {
        super(continuation);
        this.this$0 = searchViewModel;
        this.$searchData = searchDataForMain;
        this.$context = context;
    }

    @Override // c5.p_2
    public final Object i(Object obj, Object obj2) {
        t_2 coroutineScope = (t_2) obj;
        return ((AddSelectedItemCoroutine) l((S4.d_2) obj2, coroutineScope)).m(O4.k_2.a);
    }

    @Override
    public final S4.d_2 l(S4.d_2 continuation, Object obj) {
        return new AddSelectedItemCoroutine(this.this$0, this.$searchData, this.$context, continuation);
    }

    @Override
    public final Object m(Object obj) {
        Object all;
        T4.a_2 coroutineSuspendState = T4.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HashMap hashMap = new HashMap();
        C_2 c_2 = this.this$0.selectedItems;
        // When no map is held yet, the new map starts empty.
        if (c_2.d() != null && c_2.d() != null) {
            Object d = c_2.d();
            d5.h_2.b(d);
            hashMap.putAll((Map) d);
        }
        SearchDataForMain searchDataForMain = this.$searchData;
        // Slot 1 (RESULTAT_LABORATOIRE) is looked up through the laboratory source, and every
        // other type through the other source, by element id.
        int i = DetailsTypeSwitchMapAlt.$SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum[searchDataForMain.getDetailsForSelectedDataTypeEnum().ordinal()];
        Context context = this.$context;
        if (i == 1) {
            Context applicationContext = context.getApplicationContext();
            d5.h_2.d(applicationContext, "getApplicationContext(...)");
            all = AppDatabaseProvider.resultatLaboratoireRepository(applicationContext).findById(searchDataForMain.getElementId());
        } else {
            Context applicationContext2 = context.getApplicationContext();
            d5.h_2.d(applicationContext2, "getApplicationContext(...)");
            all = AppDatabaseProvider.signeCliniqueRepository(applicationContext2).findById(searchDataForMain.getElementId());
        }
        // This is a HashMap put, so a key equal to one already selected replaces that entry's
        // value instead of adding a second entry.
        hashMap.put(searchDataForMain, all);
        c_2.f(hashMap);
        return O4.k_2.a;
    }
}
