/*
 * PermissionResult with no fields, reached through the shared INSTANCE.
 */
package app.permission;

public final class PermissionUnknown extends PermissionResult {
    public static final PermissionUnknown INSTANCE = new PermissionUnknown();
}
