package unnamed;

/**
 * Clean-up action run when a registered object becomes unreachable. Kind 4 is the action of the
 * reference cleaner's own registration, which has nothing to release.
 */
public final class CleanupTask implements Runnable {
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
