package unnamed;

import android.graphics.drawable.Drawable;

/** Told when an animated drawable's show or hide animation starts or ends, and when an animation cycle completes. */
public interface ActionListener {
    default void onStart(Drawable drawable) {
    }

    default void onEnd(Drawable drawable) {
    }

    default void onComplete(Drawable drawable) {
    }
}
