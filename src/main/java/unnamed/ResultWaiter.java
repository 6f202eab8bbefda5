package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/**
 * Waits (ReloadTask kind 24, on a worker thread) for the future of a request, keeps a non-null
 * result and then releases whoever awaits {@link #released}.
 */
public class ResultWaiter {
    /** Log level of the wait's messages (android.util.Log.DEBUG). */
    public static final int logCode = 3;

    public final Request request;
    public final Future<ResultValue> future;
    public ResultValue result;
    public final CountDownLatch released = new CountDownLatch(1);

    public ResultWaiter(Request request, Future<ResultValue> future) {
        this.request = request;
        this.future = future;
    }

    public void release() {
        this.released.countDown();
    }

    /** What is waited for, named by its label. */
    public static final class Request {
        public final String label;

        public Request(String label) {
            this.label = label;
        }
    }
}
