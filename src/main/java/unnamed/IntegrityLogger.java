package unnamed;

import android.util.Log;

/** Logger of the integrity service connection: formats and logs at INFO under the "PlayCore" tag. */
public final class IntegrityLogger {
    public final String prefix;

    public IntegrityLogger(String prefix) {
        this.prefix = prefix;
    }

    public final void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", CallbackRouter.formatMessage(this.prefix, message, args));
        }
    }
}
