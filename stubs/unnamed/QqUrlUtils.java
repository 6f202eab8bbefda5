// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. URL helpers of the SDK.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class QqUrlUtils {
    private QqUrlUtils() {
    }

    /** The bundle's entries as key=value pairs joined by &, each part URL-encoded. */
    public static String encodeParams(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(Uri.encode(key)).append('=').append(Uri.encode(value == null ? "" : String.valueOf(value)));
        }
        return builder.toString();
    }
}
