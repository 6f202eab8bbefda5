package unnamed;

import android.graphics.Paint;

/**
 * Colours and paint for drawing shadow edges: start, middle and end colour of the gradient, and
 * the gradient stops shared by every edge (colors is scratch filled before each draw).
 */
public final class ShadowPaint {
    public static final int[] colors = new int[3];
    public static final float[] positions = {0.0f, 0.5f, 1.0f};

    public int colorStart;
    public int colorMid;
    public int colorEnd;
    public final Paint paint = new Paint();
}
