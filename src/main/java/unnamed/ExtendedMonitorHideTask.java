package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

import java.util.TimerTask;

/**
 * A timed step of the extended display, run on the UI thread. Kind 1: the loading screen is done
 * and goes away. Kind 2: a banner's time is up and it is hidden.
 */
public final class ExtendedMonitorHideTask extends TimerTask {
    public final int kind;
    public final ExtendedMonitorActivity activity;
    public final View view;

    public ExtendedMonitorHideTask(int kind, ExtendedMonitorActivity activity, View view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (kind == 2) {
                activity.hideBanner((ConstraintLayout) view);
            } else {
                view.setVisibility(View.GONE);
            }
        });
    }
}
