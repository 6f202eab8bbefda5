package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.utils.component.UserData;

/**
 * Finishes the third-party sign-ins (WeChat, QQ): each waits under its own key, and is told here
 * whether it worked. The outcome goes out as a local broadcast with the key.
 */
public final class AccountLoginManager {
    public static final String ACTION_LOGIN_RESULT = "com.teltario.glidex.notify.third.party.login";
    public static final AccountLoginManager instance = new AccountLoginManager();

    /** Sends the sign-in's follow-up requests (the user's profile) to the app's server. */
    public final LogUploader loginClient;

    private AccountLoginManager() {
        loginClient = LogUploader.getInstance(App.appContext);
    }

    /** Whether the account is on the special region's servers, which the account texts name differently. */
    public static boolean isSecondaryVariant() {
        return AppAccountManager.isSpecialRegion();
    }

    public static void notifyLoginFailed(String key) {
        Logger2.logInfo("AccountLoginManager", "login failed " + key);
        Intent intent = new Intent(ACTION_LOGIN_RESULT);
        intent.putExtra("key", key);
        intent.putExtra("success", false);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }

    public static void notifyLoginSucceeded(String key, String token) {
        Logger2.logInfo("AccountLoginManager", "login succeeded " + key);
        Intent intent = new Intent(ACTION_LOGIN_RESULT);
        intent.putExtra("key", key);
        intent.putExtra("success", true);
        intent.putExtra("token", token);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }

    /** Makes the user the signed-in account. */
    public void saveUser(UserData user) {
        AppAccountManager.getInstance(App.appContext).applyUserData(user);
    }
}
