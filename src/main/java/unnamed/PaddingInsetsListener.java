package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewUtils$OnApplyWindowInsetsListener {
    public final boolean applyLeft;
    public final boolean applyTop;
    public final boolean applyRight;
    public final ActivityBinding delegate;

    public PaddingInsetsListener(boolean applyLeft, boolean applyTop, boolean applyRight, ActivityBinding delegate) {
        this.applyLeft = applyLeft;
        this.applyTop = applyTop;
        this.applyRight = applyRight;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, PaddingHolder padding) {
        if (applyLeft) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }

        // padding.left and padding.right act as start and end because they go to
        // setPaddingRelative. In RTL the left inset belongs to the end side and the right inset to
        // the start side.
        boolean isRtl = ModeParser.isLayoutRtl(view);
        if (applyTop) {
            if (isRtl) {
                padding.right += insets.getSystemWindowInsetLeft();
            } else {
                padding.left += insets.getSystemWindowInsetLeft();
            }
        }

        if (applyRight) {
            if (isRtl) {
                padding.left += insets.getSystemWindowInsetRight();
            } else {
                padding.right += insets.getSystemWindowInsetRight();
            }
        }

        // Reading the field makes sure ViewRegistry is initialised before the padding is applied.
        WeakHashMap views = ViewRegistry.views;
        view.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);
        // The delegate runs after padding is applied and sees the already accumulated values.
        delegate.onApplyWindowInsets(view, insets, padding);
        return insets;
    }
}
