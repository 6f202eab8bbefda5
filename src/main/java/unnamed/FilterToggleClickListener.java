/*
 * Click handler that flips the filter state stored at key 0 in the dialog's filterStates, and
 * mirrors the new value on the button's selected state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;

public final class FilterToggleClickListener implements View.OnClickListener {
    public final FilterBottomSheetDialog dialog;
    public final Button button;

    public FilterToggleClickListener(FilterBottomSheetDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        FilterBottomSheetDialog dlg = this.dialog;
        Button btn = this.button;

        Object isActive = dlg.filterStates.get(0);
        // A missing or non-TRUE entry counts as off, so the first click turns the filter on.
        boolean newState = !Boolean.TRUE.equals(isActive);

        btn.setSelected(newState);
        dlg.filterStates.put(0, newState);
    }
}
