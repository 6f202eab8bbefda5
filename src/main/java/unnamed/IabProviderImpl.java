package unnamed;

import android.content.Context;

/**
 * In-app billing state as the receive dialog reads it. The purchase state counts as checked, and
 * it answers unpaid: the paid feature (a new bind code requested by itself when the old one
 * expires) is not enabled.
 */
public final class IabProviderImpl {
    public static IabProviderImpl instance;

    public static synchronized IabProviderImpl getInstance(Context context) {
        if (instance == null) {
            instance = new IabProviderImpl();
        }
        return instance;
    }

    // Whether the purchase state is known.
    public final boolean isChecked() {
        return true;
    }

    // Whether the paid feature is enabled; unpaid.
    public final boolean isEnabled() {
        return false;
    }
}
