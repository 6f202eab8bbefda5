package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.annotation.DoNotInline;

/**
 * These take Object so callers need not name Icon. A non-Icon argument throws ClassCastException.
 */
public abstract class IconAccessors {
    @DoNotInline
    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    @DoNotInline
    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    @DoNotInline
    public static int getType2(Object obj) {
        return ((Icon) obj).getType();
    }

    @DoNotInline
    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }
}
