package U3;

import android.content.Context;
import android.content.res.TypedArray;
import kotlin.jvm.functions.Function1;

/** A merged library's styled-attribute reader (a Function1 on a TypedArray); no job reaches it. */
public final class b_2 implements Function1 {
    public final int kind;
    public final Context context;

    public b_2(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object array) {
        return ((TypedArray) array).getInt(kind, 0);
    }
}
