package io.sentry.hints;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** AndroidX emoji2's helper for reading a package's signatures, before API 28. */
public class i {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] o(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
