/*
 * Holds one media3 SingleSampleExtractor, created in the constructor and kept for the object's
 * life. sniff decides whether the input is the expected image type, while read, seek and init are
 * forwarded as they are. release does nothing in either mode, so the delegate itself is never
 * released through this wrapper.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Extractor that passes every call to a SingleSampleExtractor. Mode 1 selects PNG and any other
 * value selects BMP. After construction, both branches of each mode switch take the same path.
 */
public final class ImageExtractor implements Extractor {
    public final int mode;
    public final SingleSampleExtractor delegate;

    private final void noOp() {
    }

    private final void emptyHook() {
    }

    public ImageExtractor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // The delegate receives 35152 or 16973 as a two-byte file signature that its sniff
                // compares against the start of the input, plus the container MIME type.
                delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            default:
                delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (this.mode) {
            case 0:
                // The delegate's result code is returned unchanged.
                return this.delegate.read(input, seekPosition);
            default:
                return this.delegate.read(input, seekPosition);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.mode) {
            case 0:
                this.delegate.seek(position, timeUs);
                break;
            default:
                this.delegate.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        switch (this.mode) {
            case 0:
                return this.delegate.sniff(input);
            default:
                return this.delegate.sniff(input);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.mode) {
            case 0:
                this.delegate.init(output);
                break;
            default:
                this.delegate.init(output);
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
