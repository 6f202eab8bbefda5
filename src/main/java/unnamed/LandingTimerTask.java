package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.PrivacyPolicyActivity;

import java.util.TimerTask;

public final class LandingTimerTask extends TimerTask {
    public final LandingActivity activity;
    public final int mode;

    public LandingTimerTask(LandingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean isOOBEChecked;
        String logTag;
        int switchID;
        String logMessage;
        switch (this.mode) {
            case 0:
                Logger.log(StringDecoder.decode(-1101317495642310152L), StringDecoder.decode(-1101317564361786888L));
                this.activity.restartFallbackTimer();
                return;
            default:
                Context context = App.appContext;
                switchID = PrefsHelper.state;
                isOOBEChecked = BaseTask.getBoolean(context, com.teltario.glidex.common.Preference.PrefKey.IsOOBEChecked, false);
                logTag = StringDecoder.decode(-1101317701800740360L);
                StringBuilder builder = new StringBuilder();
                LogFormat.appendValue(-1101317770520217096L, builder, isOOBEChecked);
                LogFormat.write(builder.append(StringDecoder.decode(-1101317903664203272L)), AppConstants.constantStringS, logTag);
                if (!isOOBEChecked) {
                    switchID = LandingActivity.DEFAULT_STATE;
                    logTag = StringDecoder.decode(-1101325080554554888L);
                    logMessage = StringDecoder.decode(-1101325149274031624L);
                    Logger.log(logTag, logMessage);
                    Intent intent = new Intent(this.activity, PrivacyPolicyActivity.class);
                    intent.addFlags(67108864);
                    this.activity.startActivity(intent);
                } else if (PrefsHelper.isFirstTimeOpenApp(App.appContext)) {
                    logTag = StringDecoder.decode(-1101317993858516488L);
                    logMessage = StringDecoder.decode(-1101318062577993224L);
                    Logger.log(logTag, logMessage);
                    AppUtils.openSynchronizeWindows(App.appContext);
                } else {
                    logTag = CommonUtils.logInfoAndGet(-1101318290211259912L, -1101325398382134792L, StringDecoder.decode(-1101318221491783176L));
                    logMessage = StringDecoder.decode(-1101325467101611528L);
                    Logger.log(logTag, logMessage);
                    Intent intent2 = new Intent(this.activity, HomeActivity2.class);
                    Uri uri = this.activity.getIntent().getData();
                    if (DeepLinkHandler.getInstance().isValidDeviceUri(uri)) {
                        intent2.setData(uri);
                    }
                    intent2.addFlags(268435456);
                    intent2.addFlags(67108864);
                    this.activity.startActivity(intent2);
                }
                this.activity.finish();
                return;
        }
    }
}
