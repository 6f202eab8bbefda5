package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.annotation.DoNotInline;

/**
 * Icon.createWithAdaptiveBitmapContentUri exists only from API 30; callers must check the version
 * before calling this.
 */
public abstract class AdaptiveIconHelper {
    /**
     * Creates an {@link Icon} with the URI to an adaptive icon as per
     * {@link android.graphics.drawable.AdaptiveIconDrawable}.
     *
     * @param uri the URI to an adaptive icon as per {@link android.graphics.drawable.AdaptiveIconDrawable}
     */
    @DoNotInline
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

}
