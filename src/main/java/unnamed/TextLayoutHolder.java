/*
 * Wraps a media3 Cue built from text layout parameters, along with a line count stored next to it.
 */
package unnamed;

import android.text.Layout;
import androidx.media3.common.text.Cue;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public final Cue layout;
    public final int lineCount;
    public static final IntValueHolder defaultSpec = new IntValueHolder(1);

    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment align, float width, int widthSpec, float spacingMulti, int maxLines, boolean ellipsize, int ellipsizedWidth, int lineCount) {
        TextLayoutBuilder builder = new TextLayoutBuilder();
        builder.text = text;
        builder.textAlignment = align;
        builder.line = width;
        builder.lineType = 0;
        builder.lineAnchor = widthSpec;
        builder.position = spacingMulti;
        builder.positionAnchor = maxLines;
        // size always gets the lowest finite float value, whatever arguments are passed.
        builder.size = -Float.MAX_VALUE;
        // The window color fields are filled only when ellipsize is true, with ellipsizedWidth as
        // the value and windowColorSet marking it present.
        if (ellipsize) {
            builder.windowColor = ellipsizedWidth;
            builder.windowColorSet = true;
        }
        this.layout = builder.build();
        this.lineCount = lineCount;
    }
}
