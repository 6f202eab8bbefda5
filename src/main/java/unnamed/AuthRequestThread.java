package unnamed;

import com.teltario.glidex.App;

/**
 * Sends the sign-in result of the account (its id and token, under the session cookie) to the
 * relay's account service, off the calling thread. RelayClient.postAuthRequest broadcasts the
 * answer.
 */
public final class AuthRequestThread extends Thread {
    public final String id;
    public final String token;
    public final String sessionId;
    public final boolean useRelay;

    public AuthRequestThread(String id, String token, String sessionId, boolean useRelay) {
        this.id = id;
        this.token = token;
        this.sessionId = sessionId;
        this.useRelay = useRelay;
    }

    @Override
    public void run() {
        Logger2.debug("AuthRequestThread", "useRelay " + useRelay);
        RelayClient.postAuthRequest(sessionId, id, token, AppUtils.getClientInfo(App.appContext));
    }
}
