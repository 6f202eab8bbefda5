package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

/** Mouse and other pointer events on the extended display (hover, wheel): sent on to the remote like touches. */
public final class GenericMotionListener implements View.OnGenericMotionListener {
    public final ExtendedMonitorActivity activity;

    public GenericMotionListener(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        if (activity.remoteSession == null || activity.textureView == null) {
            return false;
        }
        activity.remoteSession.sendTouchEvent(activity.textureView.transformEvent(event));
        return true;
    }
}
