package unnamed;

import android.app.Activity;

/** The camera screen a recording timer (RepeatTask) shows its time on. */
public class CameraTimerOwner {
    public final Activity activity;

    public CameraTimerOwner(Activity activity) {
        this.activity = activity;
    }
}
