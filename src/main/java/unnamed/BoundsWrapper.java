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

    public BoundsWrapper(int kind, boolean unused) {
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
