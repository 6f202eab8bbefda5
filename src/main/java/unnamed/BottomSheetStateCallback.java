package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;

/**
 * Keeps the filter sheet's done button at the visible bottom edge of the sheet while it is
 * dragged or settles, and closes the sheet once it is hidden.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final FilterBottomSheetDialog dialog;
    public final BottomSheetBehavior behavior;

    public BottomSheetStateCallback(FilterBottomSheetDialog dialog, BottomSheetBehavior behavior) {
        this.dialog = dialog;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
            return;
        }
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            moveDoneButton(bottomSheet, 1.0f);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            moveDoneButton(bottomSheet, 0.0f);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Offsets below 0 mean the sheet is being hidden; the button then stays where it was.
        if (slideOffset >= 0.0f) {
            moveDoneButton(bottomSheet, slideOffset);
        }
    }

    // Offset 0 is the collapsed sheet (peek height shown), 1 the expanded one.
    private void moveDoneButton(View bottomSheet, float offset) {
        View doneButton = bottomSheet.findViewById(R.id.done_btn);
        if (doneButton != null) {
            int hidden = bottomSheet.getHeight() - behavior.getPeekHeight();
            doneButton.setTranslationY(-(1.0f - offset) * hidden);
        }
    }
}
