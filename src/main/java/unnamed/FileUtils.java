package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File and URL helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Files extracted or looked up once, by name. */
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    /** Copies the whole input to the output; closes neither. */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        out.flush();
    }

    /** The text in URL encoding (UTF-8). */
    public static String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }

    /**
     * The address at which the peer fetches content from this device's content server: the
     * first local IPv4 address, the server's port, and the content's address as a query.
     */
    public static String getContentProviderUrl(int port, String contentUrl) {
        java.util.ArrayList<String> addresses = AppUtils.getLocalIpv4Addresses();
        String host = addresses.isEmpty() ? "localhost" : addresses.get(0);
        // The content server reads the address under this parameter (ContentUriServer).
        return "http://" + host + ":" + port + "/?" + StringDecoder.decode(-1102572609640252936L) + "=" + encodeUrl(contentUrl);
    }

    /** The display name of a content URI, or its last path segment. */
    public static String getFileName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger2.logException("FileUtils", "getFileName", e);
        }
        return uri.getLastPathSegment();
    }
}
