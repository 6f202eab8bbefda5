package unnamed;

import android.view.View;
import android.widget.Button;

import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;

/**
 * Clears every filter of the filter sheet: both type buttons and all device entries.
 */
public final class ClearAllClickListener implements View.OnClickListener {
    public final FilterBottomSheetDialog dialog;
    public final Button sendButton;
    public final Button receiveButton;

    public ClearAllClickListener(FilterBottomSheetDialog dialog, Button sendButton, Button receiveButton) {
        this.dialog = dialog;
        this.sendButton = sendButton;
        this.receiveButton = receiveButton;
    }

    @Override
    public void onClick(View v) {
        sendButton.setSelected(false);
        receiveButton.setSelected(false);
        dialog.filterStates.replaceAll((key, value) -> false);
        dialog.deviceFilters.replaceAll((key, value) -> false);
        dialog.deviceAdapter.notifyDataSetChanged();
    }
}
