// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The SDK keeps the token of a session in its own preferences; nothing is kept here.
package unnamed;

import android.content.Context;

public final class TokenStore {
    private TokenStore() {
    }

    public static void save(Context context, TokenInfo token) {
        SdkLog.info("openSDK_LOG.TokenStore", "save(), nothing is kept by the stand-in");
    }
}
