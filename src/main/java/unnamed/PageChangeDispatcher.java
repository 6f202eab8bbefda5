package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * One class with three behaviours chosen by mode. Modes 0 and 1 act on a ViewPager2; mode 2
 * forwards every call to a list of listeners. A mode ignores any callback its switch does not
 * list.
 */
public final class PageChangeDispatcher extends ValueListener {
    public final Object target;
    public final int mode;

    public PageChangeDispatcher(ViewPager2 viewPager2, int i) {
        this.mode = i;
        this.target = viewPager2;
    }

    // Mode 2 forwards every call to a list of listeners
    public PageChangeDispatcher() {
        this.mode = 2;
        // Capacity 3 is only the initial size; the list grows as listeners are added.
        this.target = new ArrayList(3);
    }

    @Override
    public void onStateChanged(int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 acts only when the new state is 0.
                if (i == 0) {
                    ((ViewPager2) this.target).e();
                }
                return;
            case 2:
                try {
                    ArrayList listeners = (ArrayList) this.target;
                    // The size is read once, so listeners must not be added or removed during
                    // dispatch, as the thrown message says.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ValueListener) listener).onStateChanged(i);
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
                // Mode 0 touches the pager only when the value actually changes, so repeating the
                // same value causes no call below.
                if (viewPager2.d != i) {
                    viewPager2.d = i;
                    viewPager2.q0.g0();
                }
                return;
            case 1:
                ViewPager2 pager = (ViewPager2) this.target;
                pager.clearFocus();
                // If focus stays inside the pager after clearFocus, it is moved with requestFocus
                // direction 2 (View.FOCUS_FORWARD).
                if (pager.hasFocus()) {
                    pager.M.requestFocus(2);
                    return;
                }
                return;
            default:
                // Mode 2 lands here and treats the target as the listener list.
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
