/*
 * Static wrappers for two ViewConfiguration queries, each marked DoNotInline so the optimizer
 * keeps the platform call in its own method.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.annotation.DoNotInline;

public abstract class ViewConfigurationHelper {
    @DoNotInline
    public static int scaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    @DoNotInline
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
