package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

/**
 * Sets a convex path on an {@link Outline}.
 */
public abstract class OutlineCompat {

    @DoNotInline
    public static void setConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
