/*
 * Immutable PermissionDenial value holding a non-null permission name and compared by that name
 * only. Since instanceof checks this final type, it never equals a DeniedPermanently carrying the
 * same name.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class NeedsRationale extends PermissionDenial {
    public final String permission;

    public NeedsRationale(String str) {
        super();
        // Null is rejected so hashCode can rely on permission.
        Intrinsics.checkNotNullParameter(str, "permission");
        this.permission = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsRationale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, ((NeedsRationale) obj).permission)) {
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
        return "NeedsRationale(permission=" + this.permission + ")";
    }
}
