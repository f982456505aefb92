/*
 * Holds static state: one INSTANCE, an appContext that stays null until assigned, and two
 * separately created CombinerClickListener handlers.
 */
package app.permission;

import android.content.Context;

public final class PermissionRegistry {
    public static final PermissionRegistry INSTANCE = new PermissionRegistry();
    public static Context appContext;
    public static final CombinerClickListener primaryHandler = new CombinerClickListener();
    public static final CombinerClickListener secondaryHandler = new CombinerClickListener();
}
