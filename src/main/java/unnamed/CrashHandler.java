package unnamed;

/**
 * Writes an uncaught exception to the log (and so to the crash log file), then hands it to the
 * handler that was installed before (ExceptionHandlers.defaultHandler), which ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger2.logException("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        Thread.UncaughtExceptionHandler previous = ExceptionHandlers.defaultHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
