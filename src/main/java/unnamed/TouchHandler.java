/*
 * Touch listener whose kind selects one of two behaviours. Both return false, so the event is
 * never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DropdownView dropdownView = (DropdownView) obj;
                // Action 1 is ACTION_UP. rapidTouch is cleared before handleTouchUp runs only when
                // more than 300 ms passed since the previous touch-up, or the clock went
                // backwards. Example: ups at 1000 and 1200 ms keep it true; a third at 1600 clears
                // it for that call.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - dropdownView.lastTouchUpTime;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        dropdownView.rapidTouch = false;
                    }
                    dropdownView.handleTouchUp();
                    dropdownView.rapidTouch = true;
                    dropdownView.lastTouchUpTime = System.currentTimeMillis();
                }
                return false;
            default:
                SearchView searchView = (SearchView) obj;
                int i2 = (Integer) HiddenMembers.get(null, SearchView.class, "DEF_STYLE_RES");
                // Calls the view's non-public adjust-nothing check by reflection and hides the
                // keyboard only when it returns true.
                if ((Boolean) HiddenMembers.call(searchView, SearchView.class, "isAdjustNothingSoftInputMode")) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
        }
    }
}
