package parcelables;

import android.os.Parcelable;

/** The parcelable type that SupportUtils.getParcelableCompat reads from a Bundle. */
public interface CompatParcelable extends Parcelable {
}
