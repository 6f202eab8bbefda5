/*
 * Starts a report action for a given type. It cancels any in-flight relay HTTP call, then either
 * posts an authenticated request to a decoded URL through the shared OkHttp client, or falls back
 * to the file-transfer manager's scan. The constructor registers a local broadcast receiver bound
 * to the first instance created.
 */
package unnamed;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.teltario.glidex.App;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

public final class ReportUploader {
    static {
        StringDecoder.decode(-1102913960756037128L);
    }

    public final FileTransferManager reporter;
    /**
     * Static so that only the first constructed uploader registers a receiver; later instances
     * reuse it and are not themselves wired to broadcasts.
     */
    public static ReceiverDispatcher receiver;
    /**
     * Last requested report type. It is -1 until sendReport is first called, and is set even when
     * nothing is sent.
     */
    public static int state = -1;
    public ReportUploader() {
        this.reporter = FileTransferManager.getInstance(App.appContext);

        if (receiver == null) {
            IntentFilter filter0 = new IntentFilter();
            filter0.addAction(StringDecoder.decode(-1102913183366956552L));
            receiver = new ReceiverDispatcher(this, 8);
            LocalBroadcast.getInstance(App.appContext).registerReceiver(receiver, filter0);
        }
    }

    public final void sendReport(int type) {
        // Cancels the call left by an earlier invocation before a new one may be stored in its
        // place.
        RelayClient.cancelCurrentCall();
        state = type;
        // Nothing further happens when credentials cannot be restored; only the type has been
        // recorded.
        if (AppUtils.restoreCredentials(App.appContext)) {
            Logger2.logDebug(StringDecoder.decode(-1102913350870681096L), StringDecoder.decode(-1102913411000223240L));
            if (AccountSessionState.enabled) {

                String server = PrefsHelper.getTargetServer(App.appContext);

                String cloudServer = StringDecoder.decode(-1102913475424732680L);
                // The HTTP path is taken only for the matching server with a non-empty account
                // token; any other server, or no token, falls back to startScan.
                if (cloudServer.equals(server) && !TextUtils.isEmpty(AppConstants.accountToken)) {
                    AppAccountManager cloudLogin = AppAccountManager.getInstance(App.appContext);
                    Logger2.logDebug(StringDecoder.decode(-1102602811850278408L), StringDecoder.decode(-1102602914929493512L));
                    LogUploader session = cloudLogin.accountStore;
                    ServiceHelper callbackTarget = new ServiceHelper(6);
                    Logger2.logMessage(StringDecoder.decode(-1102661236290405896L), StringDecoder.decode(-1102661296419948040L));
                    // When the session refuses to send, no request is made and no fallback runs.
                    if (session.canSend()) {
                        String url = StringHelper.joinDecoded(-1101844196071753224L, -1101844307740902920L, StringDecoder.decode(-1101844140237178376L));
                        Logger2.logDebug(StringDecoder.decode(-1101844488129529352L), StringDecoder.decode(-1101844543964104200L).concat(url));
                        StringBuilder body = new StringBuilder();
                        body.append(StringDecoder.decode(-1101844681403057672L));
                        BuilderUtils.appendThenDecoded(body, AppConstants.accountToken, -1101845171029329416L);
                        byte[] bytes = StringHelper.finishDecoded(-1101845235453838856L, body).getBytes(StandardCharsets.UTF_8);
                        String contentType = StringDecoder.decode(-1101845415842465288L);
                        MediaType mediaType = null;
                        try {
                            mediaType = MediaType.get(contentType);
                        } catch (IllegalArgumentException e) {
                            // an unparsable media type leaves the body untyped
                        }
                        // Wraps the whole UTF-8 byte array, from offset 0 to its full length.
                        RequestBody requestBody = RequestBody.create(bytes, mediaType, 0, bytes.length);
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        requestBuilder.method("POST", requestBody);
                        Request request = requestBuilder.build();
                        // The RealCall is built directly with the web-socket flag false and stored
                        // in RelayClient.currentCall, so a later sendReport can cancel it. It is
                        // enqueued asynchronously, and the HttpCallback of kind 11 receives the
                        // response with the ServiceHelper target.
                        OkHttpClient client = RelayClient.httpClient;
                        (RelayClient.currentCall = new RealCall(client, request, false)).enqueue(new HttpCallback(callbackTarget, 11));
                    }
                } else {
                    this.reporter.startScan();
                }
            } else {
                Logger2.logWarning(StringDecoder.decode(-1102913501194536456L), StringDecoder.decode(-1102913561324078600L));
            }
        }
    }
}
