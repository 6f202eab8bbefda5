/*
 * Window insets implementation for API 30 that reads insets straight from the platform object and
 * ignores applyRootView; CONSUMED_INSETS wraps the platform's consumed insets without a view.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class ConsumedWindowInsetsApi30 extends WindowInsetsImplApi29 {
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.forView(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsetsApi30(@NonNull WindowInsetsCompat holder, @NonNull WindowInsets windowInsets) {
        super(holder, windowInsets);
    }

    @Override
    public final void applyRootView(@NonNull View view) {
    }

    @Override
    @NonNull
    public EdgeInsets getInsets(int i) {
        // The type mask is mapped to platform types by InsetsTypeMapper before the lookup.
        Insets insets = platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i));
        return EdgeInsets.fromInsets(insets);
    }
}
