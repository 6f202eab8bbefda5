package unnamed;

import java.util.HashMap;

/** A bound service's record: the client connections using it. */
public final class ServiceConnectionRecord {
    public final HashMap connections = new HashMap();
}
