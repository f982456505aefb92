package drawer;

/** Stand-in for the drawer library's clickable item, told apart by its identifier. */
public final class DrawerItem extends IDrawerItem {
    public long identifier;
}
