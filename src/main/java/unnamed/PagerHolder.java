package unnamed;

/**
 * The accessibility page actions of a ViewPager2 (previous and next page) hold the pager they
 * move here.
 */
public final class PagerHolder {
    public Object viewPager;
}
