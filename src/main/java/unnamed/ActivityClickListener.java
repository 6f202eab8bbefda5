package unnamed;

import android.view.View;

import com.teltario.glidex.ui.HomeActivity2;

public final class ActivityClickListener implements View.OnClickListener {

    public final HomeActivity2 activity;

    public ActivityClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click only does something while AccountSessionState.enabled is false; otherwise it is
        // ignored.
        if (!AccountSessionState.enabled) {
            AppUtils.openLoginActivity(activity, ActionConstants.LOGIN_ACTION);
        }
    }
}
