/*
 * A subtitle output buffer that forwards every Subtitle query to a delegate shifted by offsetUs,
 * so the delegate's cues appear offsetUs later on the playback timeline. How release hands it back
 * depends on which constructor made it.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.List;

public final class OffsetSubtitle extends SubtitleOutputBuffer implements Subtitle {
    public final int kind;
    /**
     * Holds a CallbackAdapter2 for kind 0 and a DecoderOutputBuffer.Owner for kind 1; release
     * casts it to match.
     */
    public Object owner;
    public Subtitle delegate;
    public long offsetUs;

    public OffsetSubtitle() {
        this.kind = 0;
    }

    public OffsetSubtitle(DecoderOutputBuffer.Owner subtitleOutput) {
        this.kind = 1;
        this.owner = subtitleOutput;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        // Query times move back by the offset: with offsetUs 1000, a query at 5000 asks the
        // delegate about 4000. getClass() throws a NullPointerException when no delegate is set.
        return subtitle.getNextEventTimeIndex(j - this.offsetUs);
    }

    @Override
    public final List getCues(long j) {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        return subtitle.getCues(j - this.offsetUs);
    }

    @Override // androidx.media3.extractor.text.SubtitleOutputBuffer
    public final void clear() {
        super.clear();
        // Dropping the delegate after clear makes every query fail until a new one is set.
        this.delegate = null;
    }

    @Override
    public final long getEventTime(int i) {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        // Event times move the other way, adding the offset, so a delegate event at 4000 is
        // reported at 5000.
        return subtitle.getEventTime(i) + this.offsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }

    @Override // androidx.media3.decoder.DecoderOutputBuffer
    public final void release() {
        // Kind 0 clears itself and returns to the decoder's free pool. Kind 1 is handed back to
        // its DecoderOutputBuffer.Owner.
        switch (this.kind) {
            case 0:
                BaseSubtitleDecoder baseSubtitleDecoder = (BaseSubtitleDecoder) ((CallbackAdapter2) this.owner).target;
                clear();
                baseSubtitleDecoder.availableOutputBuffers.add(this);
                return;
            default:
                ((DecoderOutputBuffer.Owner) this.owner).releaseOutputBuffer(this);
                return;
        }
    }
}
