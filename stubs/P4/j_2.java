package P4;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Kotlin's collection functions under short names: H = first, J = joinToString. */
public final class j_2 {
    private j_2() {
    }

    public static Object H(List list) {
        return CollectionsKt.first(list);
    }

    public static String J(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
