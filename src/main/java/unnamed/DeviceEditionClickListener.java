/*
 * Opens the link stored in a string resource when the view is clicked; the activity serves both as
 * the context for AppUtils.openUrl and as the source of the string.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.billing.DeviceEditionActivity;

public final class DeviceEditionClickListener implements View.OnClickListener {

    public final DeviceEditionActivity activity;

    public DeviceEditionClickListener(DeviceEditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        AppUtils.openUrl(activity, activity.getString(R.string.glidex_0_1_5));
    }
}
