/*
 * Keeps a TabLayout's indicator and tab selection in step with a ViewPager's scrolling. It
 * remembers the current and previous scroll state and pushes the current one into TabLayout's
 * private viewPagerScrollState field. It then uses the pair of states to tell a user drag from a
 * settle that began while idle, both when moving the indicator and when selecting tabs.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public int scrollState;
    /**
     * Weak, so a pager that outlives the TabLayout doesn't keep it alive; once it is cleared,
     * every callback does nothing.
     */
    public final WeakReference layoutRef;
    public int previousState;

    public TabPageChangeListener(TabLayout layout) {
        this.layoutRef = new WeakReference<>(layout);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The previous state is kept because onPageScrolled and onPageSelected decide on the transition, not just the
        // current state.
        this.previousState = this.scrollState;
        // The states are the ViewPager values 0 idle, 1 dragging and 2 settling.
        this.scrollState = state;
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            HiddenMembers.set(layout, TabLayout.class, "viewPagerScrollState", this.scrollState);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            int state = this.scrollState;
            boolean notSettlingFromIdle;
            boolean fromDrag;
            // Example: a fling goes from dragging to settling, so previousState 1 makes both flags
            // true. A smooth setCurrentItem goes from idle to settling, so both are false.
            if (state == 2 && this.previousState != 1) {
                fromDrag = false;
            } else {
                fromDrag = true;
            }

            if (state == 2 && this.previousState == 0) {
                notSettlingFromIdle = false;
            } else {
                notSettlingFromIdle = true;
            }

            layout.setScrollPosition(position, positionOffset, fromDrag, notSettlingFromIdle);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            // Skipped when the tab is already selected or the index is past the last tab.
            if (layout.getSelectedTabPosition() != position) {
                if (position < layout.getTabCount()) {
                    int state = this.scrollState;
                    boolean idleOrSettlingFromIdle;
                    // The indicator is moved here only when idle or settling from idle; during a
                    // drag, onPageScrolled has been moving it.
                    if (state != 0 && (state != 2 || this.previousState != 0)) {
                        idleOrSettlingFromIdle = false;
                    } else {
                        idleOrSettlingFromIdle = true;
                    }

                    layout.selectTab(layout.getTabAt(position), idleOrSettlingFromIdle);
                }
            }
        }
    }
}
