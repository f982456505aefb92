package app.ui.combiner;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The source value fixed at construction picks what invoke() returns: 0 gives the default view
 * model factory, 1 the view model store, and any other value the default creation extras.
 */
public final class CombinerSourceGetter extends Lambda implements Function0 {
    public final ActivityCombiner combiner;
    public final int source;

    public CombinerSourceGetter(ActivityCombiner activityCombiner, final int i) {
        super(0);
        this.source = i;
        this.combiner = activityCombiner;
    }

    @Override
    public final Object invoke() {
        ActivityCombiner activityCombiner = this.combiner;
        switch (this.source) {
            case 0:
                return activityCombiner.getDefaultViewModelProviderFactory();
            case 1:
                return activityCombiner.getViewModelStore();
            default:
                return activityCombiner.getDefaultViewModelCreationExtras();
        }
    }
}
