package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

/**
 * Kept as a separate non-inlined method so the getZ call, added in API 21, stays out of callers.
 */
public abstract class ViewZCompat {

    @DoNotInline
    public static float getViewZ(View v) {
        return v.getZ();
    }
}
