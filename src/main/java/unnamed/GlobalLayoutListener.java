package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

/**
 * Runs after each layout pass of a view. Kind 0: the extended display's texture container; the
 * texture view re-checks its rotation against the window. Kind 1: a filter bottom sheet
 * (dialog is its FilterBottomSheetDialog); the sheet's peek height and done button are set again
 * (TaskRunner2 kind 20).
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object dialog;
    public final View sheetLayout;
    public final int kind;

    public GlobalLayoutListener(Object dialog, View sheetLayout, int kind) {
        this.dialog = dialog;
        this.sheetLayout = sheetLayout;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 0) {
            ExtendedMonitorActivity activity = (ExtendedMonitorActivity) dialog;
            if (activity.textureView != null) {
                activity.textureView.updateOrientation();
            }
        } else {
            new TaskRunner2(this, 20).run();
        }
    }
}
