package unnamed;

import android.window.BackEvent;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

/**
 * Each BackEvent call sits in its own non-inlined method, so references to BackEvent stay out of
 * callers' bodies.
 */
public final class BackEventHelper {
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    @DoNotInline
    @NotNull
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    @DoNotInline
    public final float readProgress(@NotNull BackEvent backEvent) {
        // A null event throws here before any platform call.
        Preconditions.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    @DoNotInline
    public final int readSwipeEdge(@NotNull BackEvent backEvent) {
        Preconditions.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    @DoNotInline
    public final float readTouchX(@NotNull BackEvent backEvent) {
        Preconditions.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    @DoNotInline
    public final float readTouchY(@NotNull BackEvent backEvent) {
        Preconditions.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
