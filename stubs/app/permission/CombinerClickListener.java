package app.permission;

/** Stand-in for the permission library's request handlers held by PermissionRegistry; nothing calls them. */
public final class CombinerClickListener {
}
