package colors;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils.setAlphaComponent under the name the code calls. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
