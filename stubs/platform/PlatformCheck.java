package platform;

import android.os.Build;

/** Play services' PlatformVersion.isAtLeastO. */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isNewPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
