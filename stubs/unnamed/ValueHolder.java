// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. A value that may be loaded from the SDK's preferences.
package unnamed;

import android.content.Context;

public class ValueHolder {
    public Object value;
    public final String prefsName;
    public final String key;

    public ValueHolder(Object value) {
        this(null, null);
        this.value = value;
    }

    public ValueHolder(String prefsName, String key) {
        this.prefsName = prefsName;
        this.key = key;
    }

    /** Loads the stored value once, when none is held yet. */
    public void load(Context context) {
        if (value == null && context != null && prefsName != null) {
            value = context.getSharedPreferences(prefsName, 0).getString(key, null);
        }
    }
}
