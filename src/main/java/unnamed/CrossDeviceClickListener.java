package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.GeneralSettingsActivity;

public final class CrossDeviceClickListener implements View.OnClickListener {
    /** The cross-device screen or the link-status screen, which share these settings buttons. */
    public final FullStatusBarActivity activity;

    public CrossDeviceClickListener(FullStatusBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_developer_options:
                Logger.log(StringDecoder.decode(-1103313925290509832L), StringDecoder.decode(-1103314049844561416L));
                AppUtils.openDebugActivity(this.activity,1);
                return;
            case R.id.btn_general_settings:
                Logger.log(StringDecoder.decode(-1103314608190309896L), StringDecoder.decode(-1103314732744361480L));
                Intent intent = new Intent(this.activity, GeneralSettingsActivity.class);
                intent.setFlags(268435456);
                this.activity.startActivity(intent);
                return;
            case R.id.btn_login:
                Logger.log(StringDecoder.decode(-1103314402031879688L), StringDecoder.decode(-1103314526585931272L));
                AppUtils.openLoginActivity(this.activity, ActionConstants.loginAction);
                return;
            case R.id.btn_notification_settings:
                Logger.log(StringDecoder.decode(-1103314822938674696L), StringDecoder.decode(-1103314947492726280L));
                Intent intent2 = new Intent(this.activity, GeneralSettingsActivity.class);
                intent2.setFlags(268435456);
                intent2.putExtra(StringDecoder.decode(-1103315089226647048L), StringDecoder.decode(-1103315127881352712L));
                this.activity.startActivity(intent2);
                return;
            default:
                return;
        }
    }
}
