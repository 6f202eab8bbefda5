package unnamed;

import android.graphics.Color;

/**
 * Caption text colours by style index: white, green, blue, cyan, red, yellow, magenta.
 */
public final class CaptionColors {
    public static final int[] colors = {
        Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA
    };

    private CaptionColors() {
    }
}
