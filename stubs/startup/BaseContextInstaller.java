package startup;

import android.content.Context;

/**
 * Stand-in for the split-install hook run while the base context is attached: no split APKs are
 * delivered here, so there is nothing to install.
 */
public final class BaseContextInstaller {
    private BaseContextInstaller() {
    }

    public static void install(Context context) {
    }
}
