package unnamed;

import android.content.Context;

/**
 * Holds a context (a screen's) for the callbacks and spans that act on it later.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
