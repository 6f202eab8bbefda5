package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * Wraps a listener. Below API 30 it records each dispatch on the stored view and does not store
 * repeated insets.
 */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public WindowInsetsCompat lastInsets;
    public final OnApplyWindowInsetsListener listener;

    public InsetsListenerWrapper(View view, OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        this.view = view;
        this.listener = onApplyWindowInsetsListener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat forView = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener onApplyWindowInsetsListener = this.listener;
        // Repeated insets are detected only below API 30. From API 30 on, every dispatch is stored
        // and forwarded.
        if (i < 30) {
            View view2 = this.view;
            WindowInsetsHelper.recordInsets(windowInsets, view2);
            // Same insets as last time: pass them on without storing them again.
            if (forView.equals(this.lastInsets)) {
                return onApplyWindowInsetsListener.onApplyWindowInsets(view, forView).toWindowInsets();
            }
        }
        this.lastInsets = forView;
        WindowInsetsCompat result = onApplyWindowInsetsListener.onApplyWindowInsets(view, forView);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompatTags.tags;
        // This runs after the listener, and only below API 30 for insets that differ from the last
        // ones: the view is asked to apply insets again.
        ViewCompat.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}
