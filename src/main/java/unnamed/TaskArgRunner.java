package unnamed;

import android.view.WindowManager;

/**
 * A job with one argument for the main looper. Kind 12 adds the overlay of an OverlayTaskManager
 * with the given layout parameters.
 */
public final class TaskArgRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskArgRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 12) {
            OverlayTaskManager.addOverlay((OverlayTaskManager) target, (WindowManager.LayoutParams) arg);
        }
    }
}
