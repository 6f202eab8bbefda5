package unnamed;

/**
 * A runnable handed on in place of another, e.g. to a delegate thread factory (kind 4); running it
 * runs the wrapped one.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public WrappedRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
