package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.teltario.glidex.ProtoDataDefine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A relay command goes out as one RelayServerIQRequest, written to the relay host that the settings name.
 * The connection is caught in the test: the HTTP method is a hidden string, so no real server could take it.
 */
@RunWith(RobolectricTestRunner.class)
public class RelayClientTest {

    public static final ByteArrayOutputStream body = new ByteArrayOutputStream();
    static final Map<String, String> headers = new HashMap<>();
    /** What the caught relay answers; other tests may set a 200 with a RelayServerIQResponse. */
    public static volatile int responseCode = 404;
    public static volatile byte[] response = new byte[0];

    static {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("relaytest") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override public void setRequestMethod(String method) { this.method = method; }
                    @Override public void setRequestProperty(String key, String value) { headers.put(key, value); }
                    @Override public OutputStream getOutputStream() { body.reset(); return body; }
                    @Override public int getResponseCode() { return RelayClientTest.responseCode; }
                    @Override public InputStream getInputStream() { return new ByteArrayInputStream(RelayClientTest.response); }
                    @Override public void connect() { }
                    @Override public void disconnect() { }
                    @Override public boolean usingProxy() { return false; }
                };
            }
        });
    }

    @Test
    public void commandIsWrittenAsRelayRequestWithStoredToken() throws Exception {
        AppConstants.titleText = "relaytest://relay.test/relay";
        AppConstants.extraData = "token-1";
        ProtoDataDefine.Identity phone = ProtoDataDefine.Identity.newBuilder().setAccountId("account-1").setDeviceId("phone-1").build();
        ProtoDataDefine.Identity pc = ProtoDataDefine.Identity.newBuilder().setAccountId("account-1").setDeviceId("pc-2").build();
        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, ProtoDataDefine.RpcType.Navigate,
                phone, pc, new byte[] {1, 2, 3}, null);

        ProtoDataDefine.RelayServerIQRequest request =
                (ProtoDataDefine.RelayServerIQRequest) new RelayServerIQRequestParser().parseFrom(body.toByteArray());
        assertEquals(ProtoDataDefine.ReqCommand.FileManager, request.getCommand());
        assertEquals(ProtoDataDefine.ReqType.Get, request.getType());
        assertEquals("phone-1", request.getFrom().getDeviceId());
        assertEquals("pc-2", request.getTo().getDeviceId());
        assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), request.getContent());
        assertEquals(AppConstants.labelL0, request.getProtocolVer());
        assertEquals(StringDecoder.decode(-1101864665885885960L) + "token-1",
                headers.get(StringDecoder.decode(-1101864945058760200L)));
    }
}
