package unnamed;

import android.text.Layout;

import androidx.media3.common.text.Cue;

/**
 * Collects the properties of one subtitle cue; build() makes the cue.
 */
public final class TextLayoutBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public float textSize = Cue.DIMEN_UNSET;
    public int textSizeType = Cue.TYPE_UNSET;
    public boolean windowColorSet;
    public int windowColor = 0xFF000000;

    public Cue build() {
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(textAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setSize(size)
                .setTextSize(textSize, textSizeType);
        if (text != null) {
            builder.setText(text);
        }
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        return builder.build();
    }
}
