package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public final TextLayout layout;
    public final int lineCount;
    public static final IntValueHolder defaultSpec = new IntValueHolder(1);

    /**
     * lineCount is stored exactly as passed in; it is not taken from the built layout.
     */
    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment align, float width, int widthSpec, float spacingMulti, int maxLines, boolean ellipsize, int ellipsizedWidth, int lineCount) {
        TextLayoutBuilder builder = new TextLayoutBuilder();
        builder.text = text;
        builder.alignment = align;
        builder.width = width;
        builder.widthMode = 0;
        builder.widthSpec = widthSpec;
        builder.spacingMulti = spacingMulti;
        builder.maxLines = maxLines;
        builder.extent = -Float.MAX_VALUE;
        // The ellipsized width is applied only when ellipsize is true; otherwise the builder keeps
        // its own default.
        if (ellipsize) {
            builder.ellipsizedWidth = ellipsizedWidth;
            builder.ellipsize = true;
        }
        this.layout = builder.build();
        this.lineCount = lineCount;
    }
}
