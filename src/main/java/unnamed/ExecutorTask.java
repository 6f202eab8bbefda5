package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A step run on a camera control's executor. Kind 4 updates the session configuration and
 * completes the completer once the camera has applied it.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ExecutorTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // the control's own update step is private, so it is reached by name
        HiddenMembers.call(this.target, Camera2CameraControlImpl.class, "lambda$updateSessionConfigAsync$6", new Class[]{CallbackToFutureAdapter.Completer.class}, this.arg);
    }
}
