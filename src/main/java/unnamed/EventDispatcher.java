package unnamed;

/**
 * The QQ login token: the app id, the access token with the time it expires, and the user's
 * open id.
 */
public class EventDispatcher {
    public Object appId;
    public Object accessToken;
    public Object openId;
    /** When the access token expires, in System.currentTimeMillis() time. */
    public long expiresAt;

    /** True while there is an access token that has not expired. */
    public boolean isSessionValid() {
        return this.accessToken != null && System.currentTimeMillis() < this.expiresAt;
    }
}
