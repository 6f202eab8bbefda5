package unnamed;

public abstract class ThreadDispatcher extends EventLoopBase {
  public abstract Thread getThread();

  /**
   * Delayed work goes to e.L, not to the thread returned by getThread.
   */
  public void scheduleDelayed(long time, ScheduledTask callback) {
    kotlinx.coroutines.e.L.t0(time, callback);
  }
}
