package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared background threads for short requests.
 */
public final class ThreadPools {
    private ThreadPools() {
    }

    /** Runs each task on a pooled background thread; idle threads end after a minute. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
