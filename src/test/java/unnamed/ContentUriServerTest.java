package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The desktop fetches a photo from the phone's content server by its content address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentUriServerTest {

    @Test
    public void plainGetAnswersWithTheWholeContent() throws Exception {
        byte[] photo = new byte[3000];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) i;
        }
        Uri content = Uri.parse("content://com.example.photos/8");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).registerInputStream(content, new ByteArrayInputStream(photo));

        ContentUriServer server = new ContentUriServer(0, resolver);
        server.sharedUris.add(content.toString()); // the address the app handed to the desktop

        NanoHTTPD.Response response = server.serve(get(content));

        assertEquals(NanoHTTPD.Response.Status.OK, response.getStatus());
        assertArrayEquals(photo, response.getData().readAllBytes());
    }

    @Test
    public void contentWhoseAddressWasNotHandedOutIsNotServed() throws Exception {
        Uri content = Uri.parse("content://com.example.photos/9");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).registerInputStream(content, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        ContentUriServer server = new ContentUriServer(0, resolver);
        server.sharedUris.add("content://com.example.photos/8");

        NanoHTTPD.Response response = server.serve(get(content));

        assertEquals(NanoHTTPD.Response.Status.NOT_FOUND, response.getStatus());
    }

    /** A plain GET on the server's path for the content's address. */
    private NanoHTTPD.IHTTPSession get(Uri content) {
        Map<String, List<String>> parameters = new HashMap<>();
        parameters.put(StringDecoder.decode(-1102572609640252936L), List.of(content.toString()));
        return (NanoHTTPD.IHTTPSession) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NanoHTTPD.IHTTPSession.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getMethod": return NanoHTTPD.Method.GET;
                        case "getUri": return StringDecoder.decode(-1102572562395612680L) + "file";
                        case "getParameters": return parameters;
                        case "getHeaders": return new HashMap<String, String>();
                        default: return null;
                    }
                });
    }
}
