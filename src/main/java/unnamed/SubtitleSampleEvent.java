package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;

/**
 * One object serves two roles. As a listener event, sink holds an AnalyticsListener.EventTime. As a
 * Consumer, sink holds a text output. Each entry point casts sink, so only the method that matches
 * the constructor used may be called.
 */
public final class SubtitleSampleEvent implements Event, Consumer {
    public final Object sink;
    public final long timeUs;
    public final int flags;

    /**
     * The last argument is ignored.
     */
    public SubtitleSampleEvent(AnalyticsListener.EventTime eventTime, int flags, long timeUs, long unused) {
        this.flags = flags;
        sink = eventTime;
        this.timeUs = timeUs;
    }

    public SubtitleSampleEvent(TrackOutput output, long timeUs, int flags) {
        this.flags = flags;
        sink = output;
        this.timeUs = timeUs;
    }

    @Override
    public void accept(Object value) {
        // The text output keeps its parts private: the format, encoder, scratch buffer and delegate.
        TrackOutput output = (TrackOutput) this.sink;
        Class owner = output.getClass();
        CuesWithTiming cues = (CuesWithTiming) value;
        Format format = (Format) HiddenMembers.get(output, owner, "currentFormat");
        Assertions.checkNotNull(format);
        byte[] encode = ((CueEncoder) HiddenMembers.get(output, owner, "cueEncoder")).encode(cues.cues, cues.durationUs);
        androidx.media3.common.util.ParsableByteArray sampleBuffer = (androidx.media3.common.util.ParsableByteArray) HiddenMembers.get(output, owner, "parsableScratch");
        sampleBuffer.reset(encode, encode.length);
        TrackOutput delegate = (TrackOutput) HiddenMembers.get(output, owner, "delegate");
        delegate.sampleData(sampleBuffer, encode.length);
        long startTimeUs = cues.startTimeUs;
        long sampleTimeUs = this.timeUs;
        // -9223372036854775807L is the unset-time value. With a start time and no offset, the time
        // is this.timeUs plus the start, e.g. 1000 + 500 = 1500. With an offset, the time is
        // offset + start.
        if (startTimeUs != -9223372036854775807L) {
            long offsetUs = format.subsampleOffsetUs;
            if (offsetUs != Long.MAX_VALUE) {
                sampleTimeUs = offsetUs + startTimeUs;
            } else {
                sampleTimeUs += startTimeUs;
            }
        } else {
            // A cue without a start time is only allowed while no offset has been set. Otherwise
            // this check throws.
            Assertions.checkState(format.subsampleOffsetUs == Long.MAX_VALUE);
        }
        delegate.sampleMetadata(sampleTimeUs, this.flags, encode.length, 0, null);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDroppedVideoFrames((AnalyticsListener.EventTime) this.sink, this.flags, this.timeUs);
    }
}
