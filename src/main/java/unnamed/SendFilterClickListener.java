package unnamed;

import android.view.View;
import android.widget.Button;

import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;

/**
 * Toggles the "sent" type filter (key 1) of the filter sheet and its button.
 */
public final class SendFilterClickListener implements View.OnClickListener {
    public final FilterBottomSheetDialog dialog;
    public final Button button;

    public SendFilterClickListener(FilterBottomSheetDialog dialog, Button button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        boolean newState = !Boolean.TRUE.equals(dialog.filterStates.get(1));
        button.setSelected(newState);
        dialog.filterStates.put(1, newState);
    }
}
