package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's navigation (back) icon: goes back as the Back key would. The loading state, when
 * given, is the state the screen showed when the handler was bound.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int state;

    public NavigationClickListener(Activity activity) {
        this(activity, -1);
    }

    public NavigationClickListener(Activity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
