package K;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.getColorStateList under a short name. */
public final class c_2 {
    private c_2() {
    }

    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
