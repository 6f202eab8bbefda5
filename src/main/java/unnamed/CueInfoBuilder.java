package unnamed;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

/**
 * Collects a WebVTT cue's settings and text before the cue is built.
 */
public final class CueInfoBuilder {
    public CharSequence text;
    public Cue.Builder settings;

    // Without settings the cue gets WebVTT's defaults.
    public Cue.Builder toCueBuilder() {
        Cue.Builder builder = settings != null ? settings : WebvttCueParser.newCueForText("").buildUpon();
        if (text != null) {
            builder.setText(text);
        }
        return builder;
    }
}
