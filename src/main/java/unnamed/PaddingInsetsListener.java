package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean applyLeft;
    public final boolean applyTop;
    public final boolean applyRight;
    public final OnApplyWindowInsetsListener delegate;

    public PaddingInsetsListener(boolean applyLeft, boolean applyTop, boolean applyRight, OnApplyWindowInsetsListener delegate) {
        this.applyLeft = applyLeft;
        this.applyTop = applyTop;
        this.applyRight = applyRight;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        if (applyLeft) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }

        // padding.start and padding.end are the start and end sides because they go to
        // setPaddingRelative. In RTL the left inset belongs to the end side and the right inset to
        // the start side.
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        if (applyTop) {
            if (isRtl) {
                padding.end += insets.getSystemWindowInsetLeft();
            } else {
                padding.start += insets.getSystemWindowInsetLeft();
            }
        }

        if (applyRight) {
            if (isRtl) {
                padding.start += insets.getSystemWindowInsetRight();
            } else {
                padding.end += insets.getSystemWindowInsetRight();
            }
        }

        // Reading the field makes sure ViewRegistry is initialised before the padding is applied.
        WeakHashMap views = ViewRegistry.views;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // The delegate runs after padding is applied and sees the already accumulated values.
        delegate.onApplyWindowInsets(view, insets, padding);
        return insets;
    }
}
