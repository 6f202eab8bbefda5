package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logger of the integrity service connection: at INFO under the "PlayCore" tag, "prefix : message",
 * the message formatted with its args (on a bad format the args are appended in brackets).
 */
public final class IntegrityLogger {
    public final String prefix;

    public IntegrityLogger(String prefix) {
        this.prefix = prefix;
    }

    public final void error(Throwable throwable, String message) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", this.prefix + " : " + message, throwable);
        }
    }

    public final void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            String text = message;
            if (args.length > 0) {
                try {
                    text = String.format(Locale.US, message, args);
                } catch (IllegalFormatException e) {
                    text = message + " [" + TextUtils.join(", ", args) + "]";
                }
            }
            Log.i("PlayCore", this.prefix + " : " + text);
        }
    }
}
