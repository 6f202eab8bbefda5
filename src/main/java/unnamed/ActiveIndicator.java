package unnamed;

/**
 * One moving segment of an indeterminate progress indicator: where its two ends are (scale and
 * alpha hold the head and tail fractions of the track) and the colour it is drawn in.
 */
public final class ActiveIndicator {
    public float scale;
    public float alpha;
    public int colorId;
}
