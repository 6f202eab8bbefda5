/*
 * Wraps platform WindowInsets behind an implementation object chosen by SDK level, and every query
 * and comparison goes through that object. forView builds the wrapper and, for a view attached to
 * a window, also hands the implementation the root insets and root view. consumeInsets is a
 * standalone helper that shrinks an EdgeInsets value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;
    public static WindowInsetsCompat CONSUMED_INSETS;

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // API 30 and up uses ConsumedWindowInsetsApi30, API 29 uses WindowInsetsImplApi29, and
        // older levels use DisplayCutoutInsets.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ConsumedWindowInsetsApi30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new WindowInsetsImplApi29(this, windowInsets);
        } else {
            this.impl = new DisplayCutoutInsets(this, windowInsets);
        }
    }

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }

    public static WindowInsetsCompat forView(View view, WindowInsets insets) {
        // A null insets argument throws NullPointerException before anything is built.
        Objects.requireNonNull(insets);
        WindowInsetsCompat insetsCompat = new WindowInsetsCompat(insets);
        // Null or detached views get the bare wrapper with no root information.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap tagMap = ViewCompatTags.TAG_MAP;
            WindowInsetsCompat rootInsets = RootWindowInsetsHelper.getRootInsets(view);
            WindowInsetsImpl impl = insetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            impl.rootViewAttached(view.getRootView());
        }

        return insetsCompat;
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl impl = this.impl;
        // Only BaseInsetsImpl implementations hold platform insets; any other gives null.
        return impl instanceof BaseInsetsImpl ? ((BaseInsetsImpl)impl).platformInsets : null;
    }

    public final int getSystemWindowInsetTop() {
        return this.impl.getSystemInsets().top;
    }

    public final int getSystemWindowInsetLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getSystemWindowInsetBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public static EdgeInsets consumeInsets(EdgeInsets insets, int left, int top, int right, int bottom) {
        // Each side drops by the amount consumed, floored at 0, so left 10 minus 24 gives 0; if no
        // side changes, the same instance is returned instead of a new one.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom ? insets : EdgeInsets.of(newLeft, newTop, newRight, newBottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WindowInsetsCompat)) {
            return false;
        } else {
            WindowInsetsCompat that = (WindowInsetsCompat)o;
            // Two wrappers are equal when their implementations are equal.
            return Objects.equals(this.impl, that.impl);
        }
    }

    @Override
    public final int hashCode() {
        return this.impl == null ? 0 : this.impl.hashCode();
    }

    static {
        // The consumed-insets constant comes from the API 30 implementation when available,
        // otherwise from the base implementation's default.
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED_INSETS = ConsumedWindowInsetsApi30.CONSUMED_INSETS;
        } else {
            CONSUMED_INSETS = WindowInsetsImpl.DEFAULT_INSETS;
        }

    }
}
