package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * One object serves two roles. As a listener event, sink holds an AnalyticsListener.EventTime. As a
 * Consumer, sink holds a text output. Each entry point casts sink, so only the method that matches
 * the constructor used may be called.
 */
public final class SubtitleSampleEvent implements ListenerSet$Event, Consumer {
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

    public SubtitleSampleEvent(androidx.media3.extractor.text.e output, long timeUs, int flags) {
        this.flags = flags;
        sink = output;
        this.timeUs = timeUs;
    }

    @Override
    public void accept(Object value) {
        androidx.media3.extractor.text.e output = (androidx.media3.extractor.text.e) this.sink;
        TimedCues cues = (TimedCues) value;
        Assertions.checkNotNull(output.h);
        byte[] encode = CueEncoder.encode(cues.data, cues.key);
        ParsableByteArray sampleBuffer = output.c;
        sampleBuffer.setData(encode.length, encode);
        output.a.f(encode.length, sampleBuffer);
        long startTimeUs = cues.timeUs;
        long sampleTimeUs = this.timeUs;
        // -9223372036854775807L is the unset-time value. With a start time and no offset, the time
        // is this.timeUs plus the start, e.g. 1000 + 500 = 1500. With an offset, the time is
        // offset + start.
        if (startTimeUs != -9223372036854775807L) {
            long offsetUs = output.h.r;
            if (offsetUs != Long.MAX_VALUE) {
                sampleTimeUs = offsetUs + startTimeUs;
            } else {
                sampleTimeUs += startTimeUs;
            }
        } else {
            // A cue without a start time is only allowed while no offset has been set. Otherwise
            // this check throws.
            Assertions.checkState(output.h.r == Long.MAX_VALUE);
        }
        output.a.a(sampleTimeUs, this.flags, encode.length, 0, null);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).f((AnalyticsListener.EventTime) this.sink, this.flags, this.timeUs);
    }
}
