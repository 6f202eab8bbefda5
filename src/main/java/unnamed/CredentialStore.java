package unnamed;

import android.content.SharedPreferences;

import com.teltario.glidex.App;

/** Keeps the last credentials handed out by the server, per target server, in the app's preferences. */
public final class CredentialStore {
    private static final CredentialStore INSTANCE = new CredentialStore();

    private CredentialStore() {
    }

    public static CredentialStore getInstance() {
        return INSTANCE;
    }

    public void save(String server, String serverUrl, String accountName, String targetServer) {
        SharedPreferences preferences = App.appContext.getSharedPreferences("credential_store", 0);
        preferences.edit().putString("server", server).putString("server_url", serverUrl)
                .putString("account_name", accountName).putString("target_server", targetServer).apply();
    }
}
