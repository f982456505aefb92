package app.permission;

/** Stand-in for the permission library's denied result base type. */
public abstract class PermissionDenial extends PermissionResult {
}
