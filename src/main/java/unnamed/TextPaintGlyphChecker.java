package unnamed;

import android.text.TextPaint;

import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat.GlyphChecker;

public final class TextPaintGlyphChecker implements GlyphChecker {
    public final TextPaint paint;

    /**
     * One builder per thread, reused across calls, so concurrent checks never share a buffer.
     */
    public static final ThreadLocal builderCache = new ThreadLocal();

    public TextPaintGlyphChecker() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }

    @Override
    public final boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        ThreadLocal threadLocal = builderCache;
        if (threadLocal.get() == null) {
            threadLocal.set(new StringBuilder());
        }
        StringBuilder sb = (StringBuilder) threadLocal.get();
        // Clears what the previous call on this thread left. The range copied is [start, end), and
        // an empty range gives an empty string.
        sb.setLength(0);
        while (start < end) {
            sb.append(charSequence.charAt(start));
            start++;
        }
        String text = sb.toString();
        int sdkInt = sdkAdded;
        return PaintCompat.hasGlyph(this.paint, text);
    }
}
