package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * A step posted for later on a handler. Kind 7 (OrientationWatcher): the display rotation changed,
 * so the rotation callback's CameraPreview re-reads it (its private rotationChanged).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            HiddenMembers.call(((ReportHelper) target).preview, CameraPreview.class, "rotationChanged");
        }
    }
}
