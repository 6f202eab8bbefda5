/*
 * Adapts page-change style callbacks for a ViewPager2. Mode 0 syncs the pager's current item and
 * accessibility state, mode 1 moves focus, and mode 2 fans each call out to a list of
 * ValueListener objects in order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * One class with three behaviours chosen by mode. Modes 0 and 1 act on a ViewPager2; mode 2
 * forwards every call to a list of listeners. A mode ignores any callback its switch does not
 * list. The pager's current item, accessibility provider, RecyclerView and item update are
 * package-private in ViewPager2, so modes 0 and 1 reach them through HiddenMembers.
 */
public final class PageChangeDispatcher extends ValueListener {
    /**
     * Holds a ViewPager2 in modes 0 and 1 and an ArrayList of ValueListener in mode 2, and each
     * branch casts it to match its mode.
     */
    public final Object target;
    public final int mode;

    /**
     * The mode value is stored as given, and the switches below decide which callbacks act.
     */
    public PageChangeDispatcher(ViewPager2 viewPager2, int i) {
        this.mode = i;
        this.target = viewPager2;
    }

    // Mode 2 forwards every call to a list of listeners
    public PageChangeDispatcher() {
        this.mode = 2;
        // Initial capacity 3 only sizes the backing array, and the list grows as listeners are
        // added.
        this.target = new ArrayList(3);
    }

    @Override
    public void onStateChanged(int i) {
        switch (this.mode) {
            case 0:
                // State 0 is the idle scroll state, so the pager refreshes its current item only
                // once scrolling has stopped.
                if (i == 0) {
                    HiddenMembers.call(this.target, ViewPager2.class, "updateCurrentItem");
                }
                return;
            case 2:
                try {
                    ArrayList listeners = (ArrayList) this.target;
                    // The size is read once before the loop, so a listener added during dispatch
                    // is not called in this pass.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ValueListener) listener).onStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // Mutation while the listeners are being walked is reported as an
                    // IllegalStateException, not the raw concurrent-modification error.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onSizeChanged(int i, float f, int pixels) {
        switch (this.mode) {
            case 2:
                try {
                    ArrayList listeners = (ArrayList) this.target;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ValueListener) listener).onSizeChanged(i, f, pixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onEvent(int i) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                // Only a changed value is written. The same page index arriving twice leaves
                // mCurrentItem unchanged and does not notify the accessibility provider.
                if ((Integer) HiddenMembers.get(viewPager2, ViewPager2.class, "mCurrentItem") != i) {
                    HiddenMembers.set(viewPager2, ViewPager2.class, "mCurrentItem", i);
                    Object accessibilityProvider = HiddenMembers.get(viewPager2, ViewPager2.class, "mAccessibilityProvider");
                    // The pager's provider (PageAwareAccessibilityProvider) declares onSetNewCurrentItem itself.
                    HiddenMembers.call(accessibilityProvider, accessibilityProvider.getClass(), "onSetNewCurrentItem");
                }
                return;
            case 1:
                ViewPager2 pager = (ViewPager2) this.target;
                // If the pager still has focus after clearFocus, focus stays with the inner
                // RecyclerView, requested with direction 2, View.FOCUS_FORWARD. Otherwise nothing
                // more happens.
                pager.clearFocus();
                if (pager.hasFocus()) {
                    ((RecyclerView) HiddenMembers.get(pager, ViewPager2.class, "mRecyclerView")).requestFocus(2);
                    return;
                }
                return;
            default:
                // Mode 2 takes this branch because it is the only mode with no case of its own
                // here.
                try {
                    ArrayList listeners = (ArrayList) this.target;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ValueListener) listener).onEvent(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
