/*
 * A no-argument Kotlin function bound to one details activity. invoke returns the activity's view
 * model store, its default view model provider factory, or its default creation extras, chosen by
 * the index fixed at construction.
 */
package app.dispatch;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueFunction extends Lambda implements Function0 {
    public final int index;
    public final DetailsForSelectedDataActivity activity;

    public ActivityValueFunction(DetailsForSelectedDataActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, so index 2 and any other value, such as 7 or -1, all return
        // the creation extras.
        switch (index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
