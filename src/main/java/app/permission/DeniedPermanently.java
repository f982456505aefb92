/*
 * Immutable PermissionDenial value holding a non-null permission name; equality, hash and string
 * form depend on that name alone. Because instanceof checks this final class, it never equals a
 * NeedsRationale or Granted with the same name.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class DeniedPermanently extends PermissionDenial {
    public final String permission;

    public DeniedPermanently(String str) {
        super();
        // Rejecting null here lets hashCode call permission.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(str, "permission");
        this.permission = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedPermanently)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, ((DeniedPermanently) obj).permission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public final String toString() {
        return "DeniedPermanently(permission=" + this.permission + ")";
    }
}
