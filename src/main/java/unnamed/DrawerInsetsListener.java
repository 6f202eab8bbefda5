/*
 * Hands window insets to a DrawerLayout, decides whether it needs to draw, and consumes the system
 * window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = true;
        if (windowInsets.getSystemWindowInsetTop() <= 0) {
            hasTopInset = false;
        }
        drawerLayout.setChildInsets(windowInsets, hasTopInset);
        // Drawing stays on whenever there is a top inset or a background, and is skipped only when
        // both are missing.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // Returns the insets with the system window part consumed, and requests a new layout just
        // before so that the new child insets take effect.
        return windowInsets.consumeSystemWindowInsets();
    }
}
