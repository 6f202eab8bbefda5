package unnamed;

import android.view.WindowInsets;

/**
 * Insets implementation over a platform WindowInsets. Below API 30 the per-type insets are derived
 * from the system window insets: status bars at the top, navigation bars at the sides and bottom,
 * the IME as the part of the bottom inset beyond the root view's stable bottom inset.
 */
public class BaseInsetsImpl extends WindowInsetsImpl {
    public final WindowInsets platformInsets;
    public EdgeInsets systemInsets;
    public WindowInsetsCompat rootViewInsets;

    public BaseInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public final EdgeInsets getSystemInsets() {
        if (systemInsets == null) {
            systemInsets = EdgeInsets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        }
        return systemInsets;
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootViewInsets = rootWindowInsets;
    }

    @Override
    public EdgeInsets getInsets(int typeMask) {
        EdgeInsets result = EdgeInsets.EMPTY;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = EdgeInsets.union(result, getInsetsForType(type));
            }
        }
        return result;
    }

    public EdgeInsets getInsetsForType(int type) {
        EdgeInsets system = getSystemInsets();
        switch (type) {
            case 1:
                return EdgeInsets.of(0, system.top, 0, 0);
            case 2:
                return EdgeInsets.of(system.left, 0, system.right, system.bottom);
            case 8: {
                EdgeInsets rootStable = rootViewInsets != null ? rootViewInsets.impl.getStableInsets() : EdgeInsets.EMPTY;
                return system.bottom > rootStable.bottom ? EdgeInsets.of(0, 0, 0, system.bottom) : EdgeInsets.EMPTY;
            }
            default:
                return EdgeInsets.EMPTY;
        }
    }
}
