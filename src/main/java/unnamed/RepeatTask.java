package unnamed;

import android.app.Activity;

import java.util.TimerTask;

/** Counts recording time; on every tick (once a second) ReloadTask kind 9 shows it on the camera screen. */
public class RepeatTask extends TimerTask {
    public final Object owner;
    public int hours;
    public int minutes;
    public int seconds;

    public RepeatTask(CameraTimerOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((Activity) ((CameraTimerOwner) this.owner).activity).runOnUiThread(new ReloadTask(this, 9));
    }
}
