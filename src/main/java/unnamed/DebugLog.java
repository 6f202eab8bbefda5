package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The log of ServerRequestLog under the name that part of the code calls it by, with the text helpers
 * those callers use.
 */
public class DebugLog extends ServerRequestLog {
    public static String appendAndGet(long id, StringBuilder sb) {
        return StringBuilderUtils.appendAndGet(id, sb);
    }

    public static void appendBoolLog(long id, StringBuilder sb, boolean flag, String tag) {
        StringBuilderUtils.appendAndLog(id, sb, flag, tag);
    }

    /** A builder holding the two texts. */
    public static StringBuilder joinToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Logs the first decoded text under the tag and returns the second. */
    public static String logDebugAndGet(long msgId, long resultId, String tag) {
        logMessage(tag, StringDecoder.decode(msgId));
        return StringDecoder.decode(resultId);
    }

    /** Logs a click on a screen; the view only names where it happened. */
    public static void logToView(Context context, View view, String tag, String msg) {
        logEventOnView(context, view, tag, msg);
    }
}
