package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Below API 30 the insets animation callback of a view is kept as a listener in the view's tag
 * (core's tag_window_insets_animation_callback); each dispatch of insets is handed to it first.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void recordInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener callback =
                (View.OnApplyWindowInsetsListener) view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback != null) {
            callback.onApplyWindowInsets(view, insets);
        }
    }
}
