package unnamed;

/**
 * Asks for the QQ user's profile to finish a QQ sign-in (kind 2). The QQ sign-in service is not
 * reachable from this build, so the sign-in waiting under key is reported as failed.
 */
public class QqUserInfoThread extends Thread {
    public final int kind;
    public final String key;
    public final String openId;
    public final String accessToken;

    public QqUserInfoThread(int kind, String key, String openId, String accessToken) {
        this.kind = kind;
        this.key = key;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        AccountLoginManager.notifyLoginFailed(key);
    }
}
