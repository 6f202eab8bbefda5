package unnamed;

import java.net.URL;

public final class RemoteSource {
    public final String name;
    public final URL url;
    public final RemoteTarget target;

    /**
     * All three arguments are stored as given, without null checks.
     */
    public RemoteSource(URL url, RemoteTarget target, String name) {
        this.url = url;
        this.target = target;
        this.name = name;
    }
}
