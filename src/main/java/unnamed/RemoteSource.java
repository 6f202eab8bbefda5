/*
 * Immutable holder pairing a URL with a batched log request and a name, stored as given without
 * checks.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

public final class RemoteSource {
    public final String name;
    public final URL url;
    public final BatchedLogRequest target;

    public RemoteSource(URL url, BatchedLogRequest target, String name) {
        this.url = url;
        this.target = target;
        this.name = name;
    }
}
