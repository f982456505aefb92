/*
 * Immutable PermissionResult value holding a non-null permission name; two instances are equal
 * exactly when their names are equal, and the hash is that name's hash.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

public final class Granted extends PermissionResult {
    public final String permission;

    public Granted(String str) {
        super();
        // Rejecting null here keeps hashCode from meeting a null.
        Intrinsics.checkNotNullParameter(str, "permission");
        this.permission = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Granted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permission, ((Granted) obj).permission)) {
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
        return "Granted(permission=" + this.permission + ")";
    }
}
