/*
 * Wraps rect as system-window insets and runs View.computeSystemWindowInsets. rect is then
 * overwritten with the insets left for descendants, while rect2 receives those the view itself
 * consumes.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class WindowInsetsHelper2 {
    @DoNotInline
    public static void applySystemWindowInsets(@NonNull View view, @NonNull Rect rect, @NonNull Rect rect2) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
