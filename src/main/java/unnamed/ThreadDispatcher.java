package unnamed;

public abstract class ThreadDispatcher extends kotlinx.coroutines.EventLoop {
  public abstract Thread getThread();

  /**
   * Delayed work goes to the default executor, not to the thread returned by getThread.
   */
  public void scheduleDelayed(long time, kotlinx.coroutines.EventLoopImplBase.DelayedTask callback) {
    kotlinx.coroutines.DefaultExecutor.INSTANCE.schedule(time, callback);
  }
}
