/*
 * Turns a tap on an element of the listed module into the opening of that element's details
 * screen. invoke reads the family, code and name of the module from ListedModule, picks a source
 * and details type for that family, closes the calling activity and passes everything to
 * DataSelectionUtils.
 */
package app.actions;

import android.app.Activity;

import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

import logging.ExceptionLogger;
import modulestate.ListedModule;

/**
 * Kind 3: a tapped element of the listed module opens its details, with the origin and data type
 * of the module's family, and this list closes (Back from the details reopens it).
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActionDispatcher(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object element) {
        // Any exception in the body is caught and logged, so a tap never crashes the list.
        try {
            SearchSource source;
            DetailsForSelectedDataTypeEnum type;
            // Switching on a null parent module throws NullPointerException, which the catch below
            // logs, so no details open. For example, SIGNE_CLINIQUE_MODULES gives
            // FROM_SIGNE_CLINIQUE (code 1) and the SIGNE_CLINIQUE type. Every family not named
            // here falls to the commemoratif pair.
            switch (ListedModule.getParentModule()) {
                case SIGNE_CLINIQUE_MODULES:
                    source = SearchSource.FROM_SIGNE_CLINIQUE;
                    type = DetailsForSelectedDataTypeEnum.SIGNE_CLINIQUE;
                    break;
                case RESULTAT_LABORATOIRE_MODULES:
                    source = SearchSource.FROM_RESULTAT_LABORATOIRE;
                    type = DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE;
                    break;
                default:
                    source = SearchSource.FROM_COMMEMORATIF_CLINIQUE;
                    type = DetailsForSelectedDataTypeEnum.COMMEMORATIF_CLINIQUE;
                    break;
            }
            // finish runs before the details are opened. If the cast or the open call below then
            // throws, this list is closed anyway and the error is only logged.
            activity.finish();
            DataSelectionUtils.INSTANCE.openDetailsForSelectedData(activity, source, ListedModule.getModuleCode(),
                    ListedModule.getModuleName(), ((ThirdLevelDataElement) element).getElementId(), type);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        // Unit is returned on every path, including after a logged failure, as Function1 callers
        // written in Kotlin expect.
        return Unit.INSTANCE;
    }
}
