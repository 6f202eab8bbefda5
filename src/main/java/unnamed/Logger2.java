package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's log: every call goes to android.util.Log, and also to the log files that
 * LogFileOpener opens (normal log for messages, crash log for exceptions), when they are open.
 * Logger and AppLog are the same log under other names.
 */
public class Logger2 {
    // Writers of the open log files; LogFileOpener sets them. Null while a file is not open.
    public static FileWriter crashWriter;
    public static FileWriter infoWriter;
    public static FileWriter biWriter;
    public static BufferedWriter crashBuffered;
    public static BufferedWriter infoBuffered;
    public static BufferedWriter biBuffered;
    // Read by callers that only take a local copy of the writer.
    public static FileWriter logWriter;
    public static FileWriter writer;
    public static FileWriter fileWriter;
    public static FileWriter logFile;

    private static String sessionId;

    /** One random id per process, written in the head of the normal log file. */
    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    private static void toFile(BufferedWriter out, String level, String tag, String msg, Throwable tr) {
        if (out == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        StringBuilder line = new StringBuilder();
        line.append(time).append(' ').append(level).append('/').append(tag).append(": ").append(msg).append('\n');
        if (tr != null) {
            StringWriter sw = new StringWriter();
            tr.printStackTrace(new PrintWriter(sw));
            line.append(sw).append('\n');
        }
        synchronized (Logger2.class) {
            try {
                out.write(line.toString());
                out.flush();
            } catch (IOException e) {
                Log.w("Logger2", "log file write failed", e);
            }
        }
    }

    private static void write(int priority, String level, String tag, String msg, Throwable tr) {
        String text = msg == null ? "null" : msg;
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag == null ? "null" : tag, text);
        toFile(infoBuffered, level, tag, msg, tr);
        if (priority >= Log.ERROR) {
            toFile(crashBuffered, level, tag, msg, tr);
        }
    }

    public static void logMessage(String tag, String msg) {
        write(Log.INFO, "I", tag, msg, null);
    }

    public static void logInfo(String tag, String msg) {
        write(Log.INFO, "I", tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, "I", tag, msg, null);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, "I", tag, msg, null);
    }

    public static void logDebug(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void logPlacement(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void lifecycle(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void logVerbose(String tag, String msg) {
        write(Log.VERBOSE, "V", tag, msg, null);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, "V", tag, msg, null);
    }

    public static void logWarning(String tag, String msg) {
        write(Log.WARN, "W", tag, msg, null);
    }

    public static void logWarn(String tag, String msg) {
        write(Log.WARN, "W", tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, "W", tag, msg, null);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, "W", tag, msg, null);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg, null);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        write(Log.ERROR, "E", tag, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        write(Log.ERROR, "E", tag, msg, tr);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        write(Log.ERROR, "E", tag, msg, tr);
    }

    public static void exception(String tag, String msg, Throwable tr) {
        write(Log.ERROR, "E", tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        write(Log.ERROR, "E", tag, msg, tr);
    }
}
