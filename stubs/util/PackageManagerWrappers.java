package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Play services' Wrappers.packageManager(context) and its PackageManagerWrapper. */
public final class PackageManagerWrappers {
    public final Context context;

    private PackageManagerWrappers(Context context) {
        this.context = context;
    }

    public static PackageManagerWrappers of(Context context) {
        // A new wrapper each call, unlike Play services, which caches one.
        return new PackageManagerWrappers(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
