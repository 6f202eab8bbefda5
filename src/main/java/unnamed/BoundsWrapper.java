package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Merged helper with several roles. Pending-result role: map holds the results still tracked
 * (weakly, so a dropped result is forgotten). Callers add the members of their own role.
 */
public class BoundsWrapper {
    public Object map = Collections.synchronizedMap(new WeakHashMap());

    /** Name-lookup role (kind 2): the display name of uri, or null when the provider has none. */
    public android.content.Context context;
    public android.net.Uri uri;

    /**
     * Insets animation bounds role: the insets at the lower and at the upper end of the animation
     * (EdgeInsets).
     */
    public Object lowerInsets;
    public Object upperInsets;

    public BoundsWrapper(int kind, boolean unused) {
    }

    /** Insets animation bounds role, from the two ends of the animation. */
    public BoundsWrapper(int kind, EdgeInsets lowerInsets, EdgeInsets upperInsets) {
        this.lowerInsets = lowerInsets;
        this.upperInsets = upperInsets;
    }

    /** Insets animation bounds role, from the platform bounds (API 30 and up). */
    public BoundsWrapper(android.view.WindowInsetsAnimation.Bounds bounds) {
        this.lowerInsets = EdgeInsets.fromInsets(bounds.getLowerBound());
        this.upperInsets = EdgeInsets.fromInsets(bounds.getUpperBound());
    }

    public String resolveName() {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
