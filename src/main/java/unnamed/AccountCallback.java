package unnamed;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.teltario.glidex.ui.LogInOutFragment;

/**
 * Receives the token of the system account the user chose and signs in with it (through the
 * relay's account service); the callback hears whether the sign-in could start.
 */
public final class AccountCallback implements AccountManagerCallback<Bundle> {
    public final Activity activity;
    public final LogInOutFragment.SSOCallback callback;

    public AccountCallback(Activity activity, LogInOutFragment.SSOCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        try {
            Bundle result = future.getResult();
            String name = result.getString(AccountManager.KEY_ACCOUNT_NAME);
            String token = result.getString(AccountManager.KEY_AUTHTOKEN);
            if (TextUtils.isEmpty(token)) {
                callback.onLoginResult(false);
                return;
            }
            AppAccountManager.getInstance(activity.getApplicationContext()).postAuthResult(AppConstants.sessionId, name, token, false);
            callback.onLoginResult(true);
        } catch (Exception e) {
            Logger2.logException("AccountCallback", "getAuthToken", e);
            callback.onLoginResult(false);
        }
    }
}
