// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The base of the SDK's API clients: the client's token and the common request parameters.
package unnamed;

import android.os.Bundle;

public class QqBaseApi {
    public Object token;

    /** The parameters every request carries: the app id and, once signed in, the user's token. */
    public Bundle buildParams() {
        Bundle bundle = new Bundle();
        TokenInfo info = (TokenInfo) token;
        if (info != null) {
            bundle.putString("appid", info.appId);
            if (info.accessToken != null) {
                bundle.putString("access_token", info.accessToken);
                bundle.putString("openid", info.openId);
            }
        }
        return bundle;
    }
}
