/*
 * Gives every implementer the shared PermissionRegistry.INSTANCE as the constant registry.
 */
package app.permission;

public interface PermissionDefaults {
    PermissionRegistry registry = PermissionRegistry.INSTANCE;
}
