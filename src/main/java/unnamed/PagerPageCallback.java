package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's adapter observers. The pager's dirty flag and its scroll adapter's data-change flag
 * (type 0) and the accessibility provider's page action update (other types) are package-private
 * or private in ViewPager2, so they are reached through HiddenMembers.
 */
public final class PagerPageCallback extends AdapterChangeObserver {
    public final Object target;

    public final int type;

    @Override
    public final void onChanged() {
        // Type 0 expects a ViewPager2 target; any other type expects the pager's accessibility
        // provider.
        switch (type) {
            case 0:
                ViewPager2 pager = (ViewPager2) this.target;
                HiddenMembers.set(pager, ViewPager2.class, "mCurrentItemDirty", true);
                Object scrollEventAdapter = HiddenMembers.get(pager, ViewPager2.class, "mScrollEventAdapter");
                HiddenMembers.set(scrollEventAdapter, scrollEventAdapter.getClass(), "mDataSetChangeHappened", true);
                return;

            default:
                HiddenMembers.call(this.target, this.target.getClass(), "updatePageAccessibilityActions");
        }
    }


    /**
     * A single-item change is handled exactly like a full data change.
     */
    @Override
    public final void onItemChanged(int position) {
        this.onChanged();
    }


    public PagerPageCallback(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

}
