package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** View insets helpers. */
public final class RootWindowInsetsHelper {
    private RootWindowInsetsHelper() {
    }

    /** The root window insets of the view's window, or null when the view is not attached. */
    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsCompat rootInsets = new WindowInsetsCompat(insets);
        rootInsets.impl.setRootWindowInsets(rootInsets);
        rootInsets.impl.rootViewAttached(view.getRootView());
        return rootInsets;
    }
}
