/*
 * On both change and invalidation of the adapter data, it passes the watched pager, the ViewPager
 * class and the name dataSetChanged to HiddenMembers.call.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class PagerDataSetObserver extends DataSetObserver {
    public final ViewPager pager;

    public PagerDataSetObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        HiddenMembers.call(pager, ViewPager.class, "dataSetChanged");
    }

    @Override
    public final void onInvalidated() {
        HiddenMembers.call(pager, ViewPager.class, "dataSetChanged");
    }
}
