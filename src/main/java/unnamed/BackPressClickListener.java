/*
 * Click listener that hands any click to the held activity's back-press handling, so a view acts
 * as a back button.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.FunctionConnectActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final FunctionConnectActivity activity;

    public BackPressClickListener(FunctionConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
