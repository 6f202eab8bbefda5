package unnamed;

/**
 * Reports a touch sender's statistics on the main thread: the value counted in the last second
 * and the running count, as the sender's periodic task read them before resetting.
 */
public final class TouchStatsRunnable implements Runnable {
    public final DispatchTimerTask task;
    public final int lastSecond;
    public final int count;

    public TouchStatsRunnable(DispatchTimerTask task, int lastSecond, int count) {
        this.task = task;
        this.lastSecond = lastSecond;
        this.count = count;
    }

    @Override
    public final void run() {
        Logger2.logMessage("TouchStats", "last second " + lastSecond + ", count " + count);
    }
}
