// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The common parameters of an Open API request made with a token.
package unnamed;

import android.os.Bundle;

public final class TokenParams {
    private final TokenInfo token;

    public TokenParams(TokenInfo token) {
        this.token = token;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("format", "json");
        bundle.putString("oauth_consumer_key", token.appId);
        bundle.putString("access_token", token.accessToken);
        bundle.putString("openid", token.openId);
        return bundle;
    }
}
