/*
 * Collects caption text for a 32-column row area and turns it into a positioned cue. Characters
 * arrive through appendChar and deleteLastChar, style changes through the styleSpans list, and
 * finished rows sit in lines. buildCaption joins those rows with the current row, which
 * buildStyledText turns into underline, italic and color spans. It then derives position and line
 * from indent, tabOffset, row, mode and channel.
 */
package unnamed;

import android.text.Layout;
import androidx.media3.common.text.Cue;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
    public int mode;
    public int row;
    public final ArrayList<CaptionStyleEntry> styleSpans = new ArrayList<>();
    public final ArrayList<SpannableString> lines = new ArrayList<>();
    public final StringBuilder textBuffer = new StringBuilder();
    public int indent = 0;
    public int tabOffset = 0;
    public int channel;

    public CaptionBuilder(int mode, int channelNumber) {
        this.mode = mode;
        this.styleSpans.clear();
        this.lines.clear();
        this.textBuffer.setLength(0);
        this.row = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.channel = channelNumber;
    }

    public final void appendChar(char ch) {
        StringBuilder sb = this.textBuffer;
        // A row holds at most 32 characters, and further characters are silently dropped.
        if (sb.length() < 32) {
            sb.append(ch);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.textBuffer;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            // Entries sitting at the old end of the text move back by one so none points past the
            // buffer. The scan starts from the newest entry and stops at the first one found
            // elsewhere. Example: "abc" with entries at 1, 3, 3 becomes "ab" with entries at 1, 2,
            // 2.
            for (int size = this.styleSpans.size() - 1; size >= 0; size--) {
                CaptionStyleEntry captionStyleEntry = this.styleSpans.get(size);
                int i = captionStyleEntry.position;
                if (i == length) {
                    captionStyleEntry.position = i - 1;
                } else {
                    return;
                }
            }
        }
    }

    public final Cue buildCaption(int anchor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int lineIndex = 0; lineIndex < this.lines.size(); lineIndex++) {
            spannableStringBuilder.append(this.lines.get(lineIndex));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append(buildStyledText());
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // Padding is counted in the 32 columns, and the length includes earlier rows and their
        // newlines. Example: indent 10, tabOffset 0 and 20 characters give endPadding 2 and
        // paddingDelta 8.
        int startPadding = this.indent + this.tabOffset;
        int endPadding = (32 - startPadding) - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        // Integer.MIN_VALUE means no anchor was given. Only mode 2 picks anchor 1 (padding differs
        // by under 3, or the text overflows) or anchor 2 (more padding on the left); every other
        // case gets anchor 0.
        if (anchor == Integer.MIN_VALUE) {
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                anchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                anchor = 2;
            } else {
                anchor = 0;
            }
        }
        // Columns map to 0.1 to 0.9 of the width, and anchor 1 is fixed at 0.5. Example: the text
        // above with anchor 2 gives (32 - 2) / 32 * 0.8 + 0.1 = 0.85.
        float position = anchor != 1 ? (anchor == 2 ? 32 - endPadding : startPadding) / 32.0f * 0.8f + 0.1f : 0.5f;
        int line = this.row;
        // Rows above 7 become negative lines (row 15 gives -2). In mode 1, lower rows shift by
        // channel - 1, so row 3 on channel 2 gives 2.
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.channel - 1;
        }
        TextLayoutBuilder textLayoutBuilder = new TextLayoutBuilder();
        textLayoutBuilder.text = spannableStringBuilder;
        textLayoutBuilder.textAlignment = Layout.Alignment.ALIGN_NORMAL;
        textLayoutBuilder.line = line;
        textLayoutBuilder.lineType = 1;
        textLayoutBuilder.position = position;
        textLayoutBuilder.positionAnchor = anchor;
        return textLayoutBuilder.build();
    }

    public final SpannableString buildStyledText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.textBuffer);
        int length = builder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (index < this.styleSpans.size()) {
            CaptionStyleEntry entry = this.styleSpans.get(index);
            boolean underlined = entry.underlined;
            int style = entry.style;
            // Style 8 keeps the current italic and color state.
            if (style != 8) {
                // Style 7 turns italic on and keeps the color, while other styles clear italic and
                // take their color from CaptionColors.colors.
                italic = style == 7;
                if (style != 7) {
                    nextColor = CaptionColors.colors[style];
                }
            }
            int position = entry.position;
            index++;
            // An entry whose range is empty (same position as the next entry, or the text length
            // for the last) opens no spans. Its italic and color state still carries on, but its
            // underline flag is lost.
            if (position == (index < this.styleSpans.size() ? this.styleSpans.get(index).position : length)) {
                continue;
            }
            if (underlineStart != -1 && !underlined) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(2) below is italic.
                builder.setSpan(new UnderlineSpan(), underlineStart, position, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underlined) {
                underlineStart = position;
            }
            if (italicStart != -1 && !italic) {
                builder.setSpan(new StyleSpan(2), italicStart, position, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = position;
            }
            if (nextColor != color) {
                if (color != -1) {
                    builder.setSpan(new ForegroundColorSpan(color), colorStart, position, 33);
                }
                color = nextColor;
                colorStart = position;
            }
        }
        // Spans still open run to the end of the text, unless they would start there and be empty.
        if (underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && color != -1) {
            builder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }
        return new SpannableString(builder);
    }

    public final boolean isEmpty() {
        return this.styleSpans.isEmpty() && this.lines.isEmpty() && this.textBuffer.length() == 0;
    }
}
