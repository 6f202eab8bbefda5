package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task on the main thread, through the owner's main-looper handler.
 */
public final class MainThreadExecutor implements Executor {
    public final WorkTaskExecutor owner;
    public final int kind;

    public MainThreadExecutor(WorkTaskExecutor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        owner.mainThreadHandler.post(command);
    }
}
