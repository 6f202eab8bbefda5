package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor handed to the virtual device APIs; kind 2 runs each callback directly on the thread
 * that delivers it.
 */
public final class ListenerAdapter implements Executor {
    public final int kind;

    public ListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
