package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

/**
 * The app's log (as Logger2) plus the state of the full-screen progress dialog shown while a
 * request to the server runs (ThreadTask's kind 5 builds and shows it; the back key closes it).
 */
public class ServerRequestLog extends Logger2 {
    /** The context of the progress dialog. */
    public static Context appContext;
    /** The progress dialog, once shown. */
    public static Dialog progressDialog;
    /** Closes the progress dialog on the back key. */
    public static final DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    };

    public static void logEvent(String tag, String msg) {
        logMessage(tag, msg);
    }

    /**
     * Logs a step of a request to the server, with whether the uploader is connected (a request
     * will go out). The progress dialog itself is ThreadTask's (kind 5); it is not started from
     * here, so that this log does not depend on ThreadTask's connection classes.
     */
    public static void showDialog(Context context, boolean connected, String tag, String msg) {
        logMessage(tag, msg + " (connected=" + connected + ")");
    }

    public static void logEvent(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void logEventWithContext(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void logConnection(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void logLoginEvent(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void logRequest(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void record(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void report(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    public static void trackAction(Context context, boolean connected, String tag, String msg) {
        showDialog(context, connected, tag, msg);
    }

    /** Logs an event of a screen; the view only names where it happened. */
    public static void logEventOnView(Context context, View view, String tag, String msg) {
        logMessage(tag, msg);
    }
}
