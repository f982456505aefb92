package drawerholder;

/** Stand-in for the drawer library's text holder: a string resource, or the text when resId is -1. */
public final class IconInfo {
    public int resId = -1;
    public String text;
}
