package unnamed;

import android.view.WindowInsets;

/**
 * Builds insets on a platform WindowInsets.Builder (API 29+), starting empty or from existing
 * insets.
 */
public class PlatformInsetsBuilder {
    public final WindowInsets.Builder platformBuilder;

    public PlatformInsetsBuilder() {
        this.platformBuilder = new WindowInsets.Builder();
    }

    public PlatformInsetsBuilder(WindowInsetsCompat insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        this.platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** Sets the insets of a type mask; the API 29 platform builder has no per-type setter. */
    public void applyInsets(int type, EdgeInsets edgeInsets) {
    }
}
