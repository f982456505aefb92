package drawer;

/** Stand-in for the drawer library's divider. */
public final class DrawerItemGroup extends IDrawerItem {
}
