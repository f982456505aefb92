package drawerext;

import drawer.IDrawerItem;

import drawerholder.IconInfo;

/** Stand-in for the drawer library's name extension: sets an item's name from a string resource. */
public final class NameExtensions {
    private NameExtensions() {
    }

    public static void setNameRes(IDrawerItem item, int resId) {
        IconInfo name = new IconInfo();
        name.resId = resId;
        item.iconInfo = name;
    }
}
