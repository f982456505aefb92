package drawerext;

import drawer.IDrawerItem;

/** Stand-in for the drawer library's icon extension: sets an item's icon from a drawable resource. */
public final class IconExtensions {
    private IconExtensions() {
    }

    public static void setIconRes(IDrawerItem item, int resId) {
        item.iconRes = resId;
    }
}
