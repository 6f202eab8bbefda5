// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. An Open API request run on the SDK's executor. The QQ service is not reachable
// from here: every request fails, and the failure goes to the listener.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public final class OpenApiRequest implements Runnable {
    private final String url;
    private final String method;
    private final RequestListenerWrapper listener;

    public OpenApiRequest(TokenInfo token, Context context, String url, Bundle params, String method,
                          RequestListenerWrapper listener) {
        this.url = url;
        this.method = method;
        this.listener = listener;
    }

    @Override
    public void run() {
        SdkLog.info("openSDK_LOG.HttpUtils", "OpenApi request " + method + " " + url + " not sent");
        listener.onFailure(new IOException("QQ Open API is not available"));
    }
}
