/*
 * Background thread that makes one authenticated HTTP request to a server URL and reports the
 * outcome as a local broadcast. The intent is built first with the account name, token and relay
 * flag. It then gets a boolean extra, plus, on HTTP 200, a UTF-8 string taken from the data
 * content of a protobuf response parsed from the body. The finally block closes the connection and
 * sends the broadcast whether the request succeeded, returned another status or threw.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.RelayServerASUSAccountResponse;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Base64;

public final class SocketRequestThread extends Thread {
    public final String accountName;
    public final String authToken;
    public final boolean relay;
    public final String serverUrl;

    public SocketRequestThread(String accountName, String authToken, String serverUrl, boolean relay) {
        super();
        this.accountName = accountName;
        this.authToken = authToken;
        this.relay = relay;
        this.serverUrl = serverUrl;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // The thread is constructed with no Runnable target, so super.run() does nothing.
        super.run();
        Intent intent = new Intent(StringDecoder.decode(-1101784925523068424L));
        intent.putExtra(StringDecoder.decode(-1101785135976465928L), this.accountName);
        intent.putExtra(StringDecoder.decode(-1101785243350648328L), this.authToken);
        intent.putExtra(StringDecoder.decode(-1101785329249994248L), this.relay);
        HttpURLConnection httpURLConnection = null;
        try {
            String str = this.serverUrl;
            URL url = new URL(str);
            String decode = StringDecoder.decode(-1101785440919143944L);
            // The Authorization value is a constant prefix followed by the Base64 of a constant
            // string encoded with the platform default charset. The account name and token are not
            // part of it.
            String authorization = StringDecoder.decode(-1101786059394434568L).concat(new String(Base64.getEncoder().encode(decode.getBytes())));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestProperty(StringDecoder.decode(-1101786089459205640L), authorization);
            httpURLConnection.setRequestMethod(StringDecoder.decode(-1101786149588747784L));
            // Connecting and reading each time out after 30000 ms, that is 30 seconds; a timeout
            // surfaces as the SocketTimeoutException caught below.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            // getResponseCode sends the request and waits for the status line. A timeout or
            // connection error is therefore thrown from this logging call, before the status check
            // is reached.
            Logger2.logDebug(StringDecoder.decode(-1101786166768616968L), StringDecoder.decode(-1101786222603191816L) + httpURLConnection.getResponseCode() + StringDecoder.decode(-1101786381516981768L) + httpURLConnection.getResponseMessage());
            if (httpURLConnection.getResponseCode() == 200) {
                // parseFrom consumes the whole response stream, and the data content bytes are
                // decoded as UTF-8 into a string extra.
                String stringUtf8 = ProtoDataDefine.RelayServerASUSAccountResponse.parseFrom(httpURLConnection.getInputStream()).getDataContent().toStringUtf8();
                intent.putExtra(StringDecoder.decode(-1101786450236458504L), true);
                intent.putExtra(StringDecoder.decode(-1101786527545869832L), stringUtf8);
            } else {
                Logger2.logWarning(StringDecoder.decode(-1101786579085477384L), StringDecoder.decode(-1101786634920052232L) + httpURLConnection.getResponseCode());
                intent.putExtra(StringDecoder.decode(-1101786849668417032L), false);
            }
        } catch (SocketTimeoutException e) {
            Logger2.logException(StringDecoder.decode(-1101786926977828360L), StringDecoder.decode(-1101786982812403208L), e);
            intent.putExtra(StringDecoder.decode(-1101787115956389384L), false);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101787193265800712L), StringDecoder.decode(-1101787249100375560L), e);
        } finally {
            // disconnect is skipped when the exception came before openConnection returned, but
            // the broadcast is sent in every case.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }
    }
}
