package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Counts taps on a screen's title bar; every seventh tap in a row opens the debugging screen.
 */
public final class TitleClickListener implements View.OnClickListener {
    public static final int TAPS_TO_OPEN = 7;
    public final Activity activity;
    public int taps;

    public TitleClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        taps++;
        if (taps >= TAPS_TO_OPEN) {
            taps = 0;
            AppUtils.openDebugActivity(activity, 0);
        }
    }
}
