package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

/**
 * The app's log (as Logger2) plus the full-screen progress dialog shown while a request to the
 * server runs: ThreadTask builds and shows it on the main thread; the back key closes it.
 */
public class DebugLog2 extends Logger2 {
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
     * Logs the message; when the uploader is connected (a request will go out), shows the
     * progress dialog over the context's screen.
     */
    public static void showDialog(Context context, boolean connected, String tag, String msg) {
        logMessage(tag, msg);
        if (connected) {
            new Handler(Looper.getMainLooper()).post(new ThreadTask(context, tag, msg));
        }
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
