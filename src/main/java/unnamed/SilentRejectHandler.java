package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Never throws, so a rejected task is discarded and the submitting caller sees no error.
 */
public final class SilentRejectHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // the rejected task is dropped without being run
        RejectLogger logger = ExecutorDefaults.logger;
    }
}
