/*
 * Turns a set of loosely filled cue settings into a TextLayoutBuilder, filling anything still
 * unset from textAlignment. Unset values are marked with -3.4028235E38f (-Float.MAX_VALUE) for
 * floats and Integer.MIN_VALUE for ints, and toCue() checks each field against that marker before
 * choosing a default.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    public long endTime;
    public float line;
    public int lineType;
    public float position;
    public float size;
    public long startTime;
    public CharSequence text;
    public int textAlignment;
    public int anchorType = 0;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textSizeType = Integer.MIN_VALUE;

    /**
     * Line and position start at the unset marker so toCue() can derive them; textAlignment 2 maps
     * to ALIGN_CENTER and a centred 0.5 position.
     */
    public CueBuilder() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.textAlignment = 2;
        this.line = -3.4028235E38f;
        this.lineType = 1;
        this.position = -3.4028235E38f;
        this.size = 1.0f;
    }

    public final TextLayoutBuilder toCue() {
        int i;
        // An unset position follows the alignment: 4 puts it at 0.0, 5 at 1.0, and every other
        // value at 0.5.
        float f = this.position;
        if (f == -3.4028235E38f) {
            int i2 = this.textAlignment;
            if (i2 == 4) {
                f = 0.0f;
            } else if (i2 != 5) {
                f = 0.5f;
            } else {
                f = 1.0f;
            }
        }
        // An unset anchor is also taken from the alignment: 1 and 4 give anchor 0, 3 and 5 give 2,
        // and any other value gives 1.
        int i3 = this.positionAnchor;
        if (i3 == Integer.MIN_VALUE) {
            int i4 = this.textAlignment;
            if (i4 != 1) {
                if (i4 != 3) {
                    if (i4 != 4) {
                        if (i4 != 5) {
                            i = 1;
                        } else {
                            i = 2;
                        }
                    } else {
                        i = 0;
                    }
                } else {
                    i = 2;
                }
            } else {
                i = 0;
            }
        } else {
            i = i3;
        }
        TextLayoutBuilder cue = new TextLayoutBuilder();
        Layout.Alignment alignment = null;
        int i5 = this.textAlignment;
        if (i5 != 1) {
            if (i5 != 2) {
                if (i5 != 3) {
                    if (i5 == 4) {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (i5 == 5) {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    } else {
                        // Any other alignment is only logged, so cue.textAlignment stays null.
                        CommonUtils.logIntMessage(i5, "Unknown textAlignment: ");
                    }
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cue.textAlignment = alignment;
        float f2 = this.line;
        int i6 = this.lineType;
        float f3 = -3.4028235E38f;
        // With lineType 0, a line that is unset or outside [0, 1] becomes 1.0. For any other type
        // a set line is kept as it is and an unset one stays at the marker.
        if (f2 == -3.4028235E38f || i6 != 0 || (!(f2 < 0.0f) && !(f2 > 1.0f))) {
            if (f2 != -3.4028235E38f) {
                f3 = f2;
            } else if (i6 == 0) {
                f3 = 1.0f;
            }
        } else {
            f3 = 1.0f;
        }
        cue.line = f3;
        cue.lineType = i6;
        int i7 = this.anchorType;
        cue.lineAnchor = i7;
        cue.position = f;
        cue.positionAnchor = i;
        float f4 = this.size;
        // The width left for the cue depends on the anchor. Anchor 0 gets 1 - position, anchor 2
        // gets position, and anchor 1 gets twice the distance to the nearer edge; position 0.3
        // gives 0.6. The size is then capped at that value, and any other anchor throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(String.valueOf(i));
                }
            } else if (f <= 0.5f) {
                f *= 2.0f;
            } else {
                f = (1.0f - f) * 2.0f;
            }
        } else {
            f = 1.0f - f;
        }
        cue.size = Math.min(f4, f);
        cue.textSizeType = this.textSizeType;
        CharSequence charSequence = this.text;
        // A null text leaves whatever the new cue already holds.
        if (charSequence != null) {
            cue.text = charSequence;
        }
        return cue;
    }
}
