package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.teltario.glidex.ui.NavDrawerActivity;

/**
 * The drawer activity's two receivers. Kind 0 (system broadcasts, Bluetooth) redraws the PC
 * Bluetooth row. Kind 1 (local broadcasts) hands the intent to TaskRunner kind 5 on the worker
 * thread and redraws the account part of the drawer.
 */
public final class NavDrawerReceiver extends BroadcastReceiver {
    public final NavDrawerActivity activity;
    public final int kind;

    public NavDrawerReceiver(NavDrawerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NavDrawerActivity activity = this.activity;
        if (kind == 0) {
            activity.runOnUiThread(activity::updateBluetoothState);
            return;
        }
        Handler handler = activity.workerHandler;
        if (handler != null) {
            handler.post(new TaskRunner(5, activity, intent));
        }
        activity.runOnUiThread(() -> activity.updateUserInfo(AccountSessionState.loggedIn));
    }
}
