package unnamed;

import org.json.JSONObject;

/** Reports a completed sign-in (account, ticket, name and kind of sign-in) to the app's server. */
public final class LoginReporter {
    private static final LoginReporter INSTANCE = new LoginReporter();

    private LoginReporter() {
    }

    public static LoginReporter getInstance() {
        return INSTANCE;
    }

    public static void report(final String account, final String ticket, final String name, final String logType) {
        new ServerPostThread() {
            @Override
            public void run() {
                try {
                    JSONObject json = record();
                    json.put("account", account);
                    json.put("ticket", ticket);
                    json.put("name", name);
                    json.put("type", logType);
                    post("/log/login", json);
                } catch (Exception e) {
                    Logger2.logException(TAG, "LoginReporter", e);
                }
            }
        }.start();
    }
}
