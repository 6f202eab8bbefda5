package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Reaches AppBarLayout's package-private inset state: the app's own copy of the bar's insets
 * listener stores the last insets and redraws the status bar foreground through these.
 */
public final class AppBarInsetsAccess {
    private AppBarInsetsAccess() {
    }

    // Stores newInsets when they differ from the last ones, then updates drawing and layout.
    public static WindowInsetsCompat onInsetsChanged(AppBarLayout appBarLayout, WindowInsetsCompat insets) {
        return appBarLayout.onWindowInsetChanged(insets);
    }
}
