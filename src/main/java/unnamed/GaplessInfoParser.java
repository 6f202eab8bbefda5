/*
 * Reads encoder delay and padding from an iTunSMPB tag in media metadata. parseMetadata scans the
 * entries in order and hands candidate text to parseItunSmpb, which sets both fields only on
 * success; until then both stay -1.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    /**
     * A leading space, one 8-digit hex group that is ignored, then the delay and padding groups;
     * find with ^ anchors the start but allows trailing text.
     */
    public static final Pattern iTunSmpbPattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public final boolean parseItunSmpb(String str) {
        Matcher matcher = iTunSmpbPattern.matcher(str);
        if (!matcher.find()) {
            return false;
        }
        try {
            String group = matcher.group(1);
            int i = Util2.SDK_INT;
            // Example: " 00000000 00000840 000001C0 ..." gives delay 0x840 = 2112 and padding
            // 0x1C0 = 448. Eight hex digits above 7FFFFFFF overflow int and throw
            // NumberFormatException, which returns false.
            int parseInt = Integer.parseInt(group, 16);
            int parseInt2 = Integer.parseInt(matcher.group(2), 16);
            // Unsigned hex cannot parse negative, so this rejects only the case where both are
            // zero; one nonzero value stores both.
            if (parseInt <= 0) {
                if (parseInt2 <= 0) {
                    return false;
                }
            }
            this.encoderDelay = parseInt;
            this.encoderPadding = parseInt2;
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    public final void parseMetadata(Metadata metadata) {
        int i = 0;
        while (true) {
            if (i < metadata.length()) {
                Metadata.Entry entry = metadata.get(i);
                // The first frame whose text parses ends the scan; a matching frame whose text
                // fails is skipped and the scan goes on.
                if (entry instanceof CommentFrame) {
                    CommentFrame commentFrame = (CommentFrame) entry;
                    if ("iTunSMPB".equals(commentFrame.description) && parseItunSmpb(commentFrame.text)) {
                        return;
                    }
                } else if (entry instanceof InternalFrame) {
                    InternalFrame internalFrame = (InternalFrame) entry;
                    if ("com.apple.iTunes".equals(internalFrame.domain) && "iTunSMPB".equals(internalFrame.description) && parseItunSmpb(internalFrame.text)) {
                        return;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }
}
