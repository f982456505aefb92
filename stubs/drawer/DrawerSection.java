package drawer;

/** Stand-in for the drawer library's section header. */
public final class DrawerSection extends IDrawerItem {
}
