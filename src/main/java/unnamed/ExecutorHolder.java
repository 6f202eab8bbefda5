package unnamed;

import java.util.concurrent.Executor;

/**
 * Dispatcher over an executor: every task it is given runs on the wrapped executor.
 */
public final class ExecutorHolder implements Executor {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
