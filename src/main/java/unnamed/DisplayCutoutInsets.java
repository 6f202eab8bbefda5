/*
 * Adds display cutout support on top of StableInsetsWindowInsets by delegating to the wrapped
 * platform WindowInsets, rebuilding a compat wrapper when the cutout is consumed and wrapping the
 * platform cutout when one exists.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Window insets implementation that also reports the display cutout.
 */
public class DisplayCutoutInsets extends StableInsetsWindowInsets {

    public DisplayCutoutInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets window) {
        super(windowInsetsCompat, window);
    }

    @Override
    @NonNull
    public WindowInsetsCompat consumeCutout() {
        // Passing a null view means the returned wrapper is not tied to any view.
        return WindowInsetsCompat.forView(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    @Nullable
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        final DisplayCutout cutout = platformInsets.getDisplayCutout();
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        final DisplayCutoutInsets impl = (DisplayCutoutInsets) o;
        // Equal only when both the platform insets and the root view insets match.
        return Objects.equals(platformInsets, impl.platformInsets)
                && Objects.equals(rootViewInsets, impl.rootViewInsets);
    }

    @Override
    public int hashCode() {
        // Hashing platformInsets alone stays consistent with equals, since equal objects share
        // equal platformInsets.
        return platformInsets.hashCode();
    }
}
