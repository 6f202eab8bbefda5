// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The app id and token of one SDK client.
package unnamed;

public final class TokenInfo {
    public final String appId;
    public String accessToken;
    public String openId;
    public long expiresAt;

    public TokenInfo(String appId) {
        this.appId = appId;
    }

    /** expiresIn is the token's lifetime in seconds, as the sign-in returns it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = expiresIn == null ? 0L : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
