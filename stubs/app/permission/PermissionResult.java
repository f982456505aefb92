package app.permission;

/** Stand-in for the permission library's result base type (granted, denied, unknown). */
public abstract class PermissionResult {
}
