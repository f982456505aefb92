package attach;

/** The dots indicator library's pager attachment: the view pager it follows. */
public final class PagerHolder {
    public Object viewPager;
}
