package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet settling towards targetState: one frame task (TaskRunner2 kind 5) at a
 * time is posted on the sheet, pending while it is.
 */
public final class SheetSettleTask {
    /** The sheet's behavior. */
    public final BottomSheetBehavior sheetView;
    public int targetState;
    public boolean pending;
    private final Runnable continueSettling = new TaskRunner2(this, 5);

    public SheetSettleTask(BottomSheetBehavior behavior) {
        this.sheetView = behavior;
    }

    public final void settle(int targetState) {
        java.lang.ref.WeakReference viewRef = (java.lang.ref.WeakReference) HiddenMembers.get(sheetView, BottomSheetBehavior.class, "viewRef");
        if (viewRef == null || viewRef.get() == null) {
            return;
        }
        this.targetState = targetState;
        if (!pending) {
            ((View) viewRef.get()).postOnAnimation(continueSettling);
            pending = true;
        }
    }
}
