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
}
