package unnamed;

/**
 * The uncaught exception handler that was installed before the app's CrashHandler.
 */
public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static Thread.UncaughtExceptionHandler defaultHandler;
}
