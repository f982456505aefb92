package windowcompat;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** AndroidX WindowCompat's API 30 and 35 paths under the name the code uses: hand on to WindowCompat. */
public final class WindowBarsHelper {
    private WindowBarsHelper() {
    }

    public static void applyApi35(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void applyApi30(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
