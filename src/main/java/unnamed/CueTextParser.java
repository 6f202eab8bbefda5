package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * WebVTT cue settings and text parsing for MP4-embedded cues, done by the served WebVTT parser:
 * the settings or the text are put under a zero-length cue timing line and parsed as one cue.
 */
public final class CueTextParser {
    public static final Pattern pattern = WebvttCueParser.CUE_HEADER_PATTERN;

    private static WebvttCueInfo parseCue(String block) {
        return WebvttCueParser.parseCue(new ParsableByteArray(block.getBytes(StandardCharsets.UTF_8)), Collections.emptyList());
    }

    // Applies a settings list such as "line:0 align:start" to the builder.
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        WebvttCueInfo info = parseCue("00:00.000 --> 00:00.000 " + settings + "\n");
        builder.settings = info == null ? null : info.cue.buildUpon();
    }

    // Turns cue markup into styled text; id and styles select the CSS rules that apply.
    public static CharSequence parseText(String id, String markup, List styles) {
        WebvttCueInfo info = WebvttCueParser.parseCue(new ParsableByteArray(
                ((id == null ? "" : id + "\n") + "00:00.000 --> 00:00.000\n" + markup + "\n").getBytes(StandardCharsets.UTF_8)), styles);
        return info == null ? "" : info.cue.text;
    }
}
