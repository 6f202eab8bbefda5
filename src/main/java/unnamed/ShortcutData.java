package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The parts of a launcher shortcut that CallbackHub's shortcut builder fills and checks.
 */
public final class ShortcutData {
    public Context context;
    public String id;
    public CharSequence label;
    public Intent[] intents;
}
