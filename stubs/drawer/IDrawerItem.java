package drawer;

import drawerholder.IconInfo;

/** Stand-in for the drawer library's item: the name (iconInfo) and icon the slider shows. */
public abstract class IDrawerItem {
    public IconInfo iconInfo;
    public int iconRes;
}
