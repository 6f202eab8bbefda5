package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageCallback extends AdapterChangeObserver {
    public final Object target;

    public final int type;

    @Override
    public final void onChanged() {
        // Type 0 expects a ViewPager2 target; any other type expects a ComponentRuntimeBuilder.
        switch (type) {
            case 0:
                ViewPager2 pager = (ViewPager2) this.target;
                pager.e = true;
                pager.U.l = true;
                return;

            default:
                ((ComponentRuntimeBuilder) this.target).refresh();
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
