package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Completion sources in flight, keyed by the source itself; a finished one is removed. */
public class TaskSourceRegistry {
    public final Map sources = new ConcurrentHashMap();
}
