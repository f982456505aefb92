package bundlecompat;

import android.os.Bundle;
import parcelables.CompatParcelable;

/** AndroidX BundleCompat's API 34 path under the name the code uses: the typed Bundle.getParcelable. */
public final class ParcelableCompatApi34 {
    private ParcelableCompatApi34() {
    }

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, CompatParcelable.class);
    }
}
