/*
 * A Runnable whose run method does nothing, for places needing a no-op task.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
        // Do nothing
    }
}
