package unnamed;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * A subtitle decoder that hands each sample to a SubtitleParser, named after the parser.
 */
public final class SubtitleOutput extends SimpleSubtitleDecoder {
    public final SubtitleParser parser;

    public SubtitleOutput(SubtitleParser parser) {
        super(parser.getClass().getSimpleName().concat("Decoder"));
        this.parser = parser;
    }

    @Override
    protected final Subtitle decode(byte[] data, int length, boolean reset) {
        if (reset) {
            this.parser.reset();
        }
        return this.parser.parseToLegacySubtitle(data, 0, length);
    }
}
