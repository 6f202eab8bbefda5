/*
 * Decodes subtitle samples through a fixed pool of ten input buffers and two output buffers,
 * leaving the format-specific parsing to the three abstract hooks. A caller takes one input buffer
 * with dequeueInputBuffer, fills it, and hands it back with queueInputBuffer, which files it in a
 * priority queue. Later, dequeueOutputBuffer drains the queued buffers whose time has been reached
 * by setPositionUs and wraps any new subtitle in an output buffer. Only one input buffer may be
 * held outside at a time, and it is tracked in currentInputBuffer. flush returns every queued and
 * held input buffer to the pool.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class BaseSubtitleDecoder implements SubtitleDecoder {
    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    public long outputStartTimeUs;
    public long playbackPositionUs;
    public final PriorityQueue queuedInputBuffers;
    public long queuedInputCount;
    /**
     * Input buffer handed out by dequeueInputBuffer and not yet queued; it is null between those
     * calls.
     */
    public OrderedTimedEntry currentInputBuffer;

    /**
     * dequeueOutputBuffer calls the hooks in this order: decodeInputBuffer with the sample, then
     * isNewSubtitleDataAvailable, and createSubtitle only when that returned true.
     */
    public abstract void decodeInputBuffer(OrderedTimedEntry subtitleInputBuffer);

    public abstract Subtitle createSubtitle();

    public abstract boolean isNewSubtitleDataAvailable();

    public BaseSubtitleDecoder() {
        this.availableInputBuffers = new ArrayDeque();
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new OrderedTimedEntry(1));
        }
        this.availableOutputBuffers = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            CallbackAdapter2 owner = new CallbackAdapter2(this, 5);
            OffsetSubtitle outputBuffer = new OffsetSubtitle();
            outputBuffer.owner = owner;
            this.availableOutputBuffers.add(outputBuffer);
        }
        this.queuedInputBuffers = new PriorityQueue();
        // Sentinel for no start time; while it holds, queueInputBuffer keeps every buffer whatever
        // its timestamp.
        this.outputStartTimeUs = -9223372036854775807L;
    }

    @Override 
    public final void setPositionUs(long positionUs) {
        this.playbackPositionUs = positionUs;
    }

    @Override 
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    @Override 
    public final SubtitleInputBuffer dequeueInputBuffer() {
        // Precondition: the previously dequeued buffer must be queued or flushed before another is
        // taken; null comes back once all ten buffers are queued or held.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        OrderedTimedEntry orderedTimedEntry = (OrderedTimedEntry) this.availableInputBuffers.pollFirst();
        this.currentInputBuffer = orderedTimedEntry;
        return orderedTimedEntry;
    }

    @Override 
    public final void queueInputBuffer(SubtitleInputBuffer subtitleInputBuffer) {
        Assertions.checkArgument(subtitleInputBuffer == this.currentInputBuffer);
        OrderedTimedEntry orderedTimedEntry = (OrderedTimedEntry) subtitleInputBuffer;
        // Samples before the output start are recycled at once and never decoded; with a start of
        // 1,000,000 µs, a buffer stamped 900,000 µs goes straight back to the pool.
        if (this.outputStartTimeUs != -9223372036854775807L && orderedTimedEntry.timeUs < this.outputStartTimeUs) {
            orderedTimedEntry.clear();
            this.availableInputBuffers.add(orderedTimedEntry);
        } else {
            // Each kept buffer gets the next number from a counter that restarts at zero on flush,
            // so the first buffer queued after a flush is numbered 0.
            long sequence = this.queuedInputCount;
            this.queuedInputCount = 1 + sequence;
            orderedTimedEntry.sequence = sequence;
            this.queuedInputBuffers.add(orderedTimedEntry);
        }
        this.currentInputBuffer = null;
    }

    @Override 
    public OffsetSubtitle dequeueOutputBuffer() {
        ArrayDeque outputBuffers = this.availableOutputBuffers;
        // With no free output buffer, nothing is consumed and null is returned, so queued input
        // waits for a later call.
        if (!outputBuffers.isEmpty()) {
            while (!this.queuedInputBuffers.isEmpty()) {
                OrderedTimedEntry nextInput = (OrderedTimedEntry) this.queuedInputBuffers.peek();
                int sdkInt = Util2.sdkInt;
                // Only buffers stamped at or before the playback position are handled; with the
                // position at 5,000 µs, a head at 3,000 µs is decoded and one at 7,000 µs stays
                // queued.
                if (nextInput.timeUs > this.playbackPositionUs) {
                    break;
                }
                OrderedTimedEntry orderedTimedEntry = (OrderedTimedEntry) this.queuedInputBuffers.poll();
                boolean endOfStream = orderedTimedEntry.isEndOfStream();
                ArrayDeque inputBuffers = this.availableInputBuffers;
                if (endOfStream) {
                    OffsetSubtitle subtitleOutputBuffer = (OffsetSubtitle) outputBuffers.pollFirst();
                    // Flag 4 is the end-of-stream flag that isEndOfStream reads, so the end marker
                    // is passed on as an output buffer with no subtitle.
                    subtitleOutputBuffer.setFlags(4);
                    orderedTimedEntry.clear();
                    inputBuffers.add(orderedTimedEntry);
                    return subtitleOutputBuffer;
                }
                decodeInputBuffer(orderedTimedEntry);
                if (isNewSubtitleDataAvailable()) {
                    Subtitle subtitle = createSubtitle();
                    OffsetSubtitle subtitleOutputBuffer2 = (OffsetSubtitle) outputBuffers.pollFirst();
                    long timeUs = orderedTimedEntry.timeUs;
                    subtitleOutputBuffer2.timeUs = timeUs;
                    subtitleOutputBuffer2.delegate = subtitle;
                    subtitleOutputBuffer2.offsetUs = timeUs;
                    // The input is cleared and pooled only after its timestamp has been copied
                    // into the output.
                    orderedTimedEntry.clear();
                    inputBuffers.add(orderedTimedEntry);
                    return subtitleOutputBuffer2;
                }
                // A decoded sample that yields no new subtitle is recycled, and the loop moves on
                // to the next due buffer.
                orderedTimedEntry.clear();
                inputBuffers.add(orderedTimedEntry);
            }
        }
        return null;
    }

    @Override 
    public void flush() {
        // outputStartTimeUs is kept across a flush; only the sequence counter and the position go
        // back to zero.
        this.queuedInputCount = 0L;
        this.playbackPositionUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            DecoderInputBuffer inputBuffer = (OrderedTimedEntry) this.queuedInputBuffers.poll();
            int sdkInt = Util2.sdkInt;
            inputBuffer.clear();
            this.availableInputBuffers.add(inputBuffer);
        }
        // The held buffer is reclaimed too, so the check in dequeueInputBuffer passes after a
        // flush.
        OrderedTimedEntry orderedTimedEntry = this.currentInputBuffer;
        if (orderedTimedEntry != null) {
            orderedTimedEntry.clear();
            this.availableInputBuffers.add(orderedTimedEntry);
            this.currentInputBuffer = null;
        }
    }

    @Override 
    public void release() {
    }
}
