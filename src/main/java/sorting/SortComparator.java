/*
 * Sorts the search lists, with the element kind fixed by mode at construction. Kotlin's
 * compareValues orders null before any non-null value, so null strings or null titles sort first.
 */
package sorting;

import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders the search lists: mode 19 compares strings, the other modes compare element titles. */
public final class SortComparator implements Comparator<Object> {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (mode == 19) {
            // An item of the other type makes this cast throw ClassCastException in the middle of
            // the sort.
            return ComparisonsKt.compareValues((String) a, (String) b);
        }
        return ComparisonsKt.compareValues(((ThirdLevelDataElement) a).getElementTitle(),
                ((ThirdLevelDataElement) b).getElementTitle());
    }
}
