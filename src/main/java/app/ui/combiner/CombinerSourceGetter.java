package app.ui.combiner;

import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;

/**
 * The source value fixed at construction picks what a() returns: 0 calls i(), 1 calls d(), and any
 * other value calls c().
 */
public final class CombinerSourceGetter extends d5.i implements c5.a_2 {
    public final ActivityCombiner combiner;
    public final int source;

    public CombinerSourceGetter(ActivityCombiner activityCombiner, final int i) {
        super(0);
        this.source = i;
        this.combiner = activityCombiner;
    }

    @Override // c5.a_2
    public final Object a() {
        ActivityCombiner activityCombiner = this.combiner;
        switch (this.source) {
            case 0:
                return activityCombiner.i();
            case 1:
                return activityCombiner.d();
            default:
                return activityCombiner.c();
        }
    }
}
