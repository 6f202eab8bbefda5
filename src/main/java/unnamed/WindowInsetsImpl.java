package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Base implementation behind a {@link WindowInsetsCompat}: no insets, nothing consumed. The
 * subclasses read a platform WindowInsets.
 */
public class WindowInsetsImpl {
    /** Fully consumed insets, used as the consumed value below API 30. */
    public static final WindowInsetsCompat DEFAULT_INSETS = Build.VERSION.SDK_INT >= 29
            ? WindowInsetsCompat.forView(null, new WindowInsets.Builder().build()
                    .consumeDisplayCutout().consumeStableInsets().consumeSystemWindowInsets())
            : new WindowInsetsCompat();

    public final WindowInsetsCompat host;

    public WindowInsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeCutout() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }

    public EdgeInsets getSystemInsets() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getStableInsets() {
        return EdgeInsets.EMPTY;
    }

    /** The insets of the given WindowInsetsCompat type mask. */
    public EdgeInsets getInsets(int typeMask) {
        return EdgeInsets.EMPTY;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    /** Called with the root view once the insets belong to an attached view. */
    public void rootViewAttached(View rootView) {
        applyRootView(rootView);
    }

    public void applyRootView(View rootView) {
    }

    public void setStableInsets(EdgeInsets stableInsets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl impl = (WindowInsetsImpl) o;
        return isConsumed() == impl.isConsumed()
                && Objects.equals(getSystemInsets(), impl.getSystemInsets())
                && Objects.equals(getStableInsets(), impl.getStableInsets())
                && Objects.equals(getDisplayCutoutCompat(), impl.getDisplayCutoutCompat());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), getSystemInsets(), getStableInsets(), getDisplayCutoutCompat());
    }
}
