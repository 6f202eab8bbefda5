package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentUriServerTest {
    @Test
    public void rangeRequestIsAnsweredWithPartialContentOfTheUri() throws Exception {
        byte[] data = "gallery picture bytes".getBytes("UTF-8");
        Uri uri = Uri.parse("content://com.teltario.glidex.test/files/7");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(data));
        ContentUriServer server = new ContentUriServer(0, resolver);

        Request request = new Request();
        request.parameters.put(StringDecoder.decode(-1102572609640252936L), Collections.singletonList(uri.toString()));
        // A Range header without a start offset is served from byte 0 to the end.
        request.headers.put(StringDecoder.decode(-1102573846590834184L), "0");
        NanoHTTPD.Response response = server.serve(request);
        assertEquals(NanoHTTPD.Response.Status.PARTIAL_CONTENT, response.getStatus());
        assertArrayEquals(data, readAll(response.getData()));

        assertEquals(NanoHTTPD.Response.Status.BAD_REQUEST, server.serve(new Request()).getStatus());
    }

    /** A GET on the server's stream path. */
    private static final class Request implements NanoHTTPD.IHTTPSession {
        final Map<String, List<String>> parameters = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        @Override public NanoHTTPD.Method getMethod() { return NanoHTTPD.Method.GET; }
        @Override public String getUri() { return StringDecoder.decode(-1102572562395612680L) + "/stream"; }
        @Override public Map<String, List<String>> getParameters() { return parameters; }
        @Override public Map<String, String> getHeaders() { return headers; }
        @Override public void execute() { }
        @Override public NanoHTTPD.CookieHandler getCookies() { return null; }
        @Override public InputStream getInputStream() { return null; }
        @Override public Map<String, String> getParms() { return null; }
        @Override public String getQueryParameterString() { return null; }
        @Override public void parseBody(Map<String, String> files) { }
        @Override public String getRemoteIpAddress() { return null; }
        @Override public String getRemoteHostName() { return null; }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
