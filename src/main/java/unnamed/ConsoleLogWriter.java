package unnamed;

import android.util.Log;

/**
 * Writes log lines to logcat. Levels are single bits: 1 verbose, 2 debug, 4 info, 8 warn,
 * 16 error, 32 header (written as info).
 */
public final class ConsoleLogWriter {
    public static final ConsoleLogWriter INSTANCE = new ConsoleLogWriter();

    public void write(int level, Thread thread, long timeMillis, String tag, String message, Throwable throwable) {
        int priority;
        switch (level) {
            case 1:
                priority = Log.VERBOSE;
                break;
            case 2:
                priority = Log.DEBUG;
                break;
            case 8:
                priority = Log.WARN;
                break;
            case 16:
                priority = Log.ERROR;
                break;
            default:
                priority = Log.INFO;
                break;
        }
        Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}
