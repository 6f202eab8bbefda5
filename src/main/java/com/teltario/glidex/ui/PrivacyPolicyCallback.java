package com.teltario.glidex.ui;

import android.os.Handler;

import unnamed.AppConstants;
import unnamed.ServerRequestLog;
import unnamed.ReloadTask;
import unnamed.StringDecoder;

/**
 * The callback of {@link PrivacyPolicyActivity}.
 */
public final class PrivacyPolicyCallback implements PrivacyPolicyActivity.ServerSelectDialogCallback {

    public final PrivacyPolicyActivity activity;

    /**
     * ctor of {@link PrivacyPolicyCallback}
     * @param activity Callback will do something to change view status in privacy sequence process.
     */
    public PrivacyPolicyCallback(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogConfirmed() {
        if (AppConstants.serverUrl.isEmpty()) {
            if (activity.policyManager.canSendNow()) {
                ServerRequestLog.record(activity, activity.policyManager.isNetworkConnected, StringDecoder.decode(-1101444115573163528L), StringDecoder.decode(-1101444210062444040L));
                new Handler().postDelayed(new ReloadTask(this, 7), 3000L);
            }
        }
    }
}
