package unnamed;

import android.view.View;

import com.teltario.glidex.ui.SettingActivity;

/** The settings toolbar's navigation icon: goes back, as the back key does. */
public final class SettingNavigationListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingNavigationListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
