/*
 * Adapts three byte sources to okio's Source behind one class, and every method switches on kind.
 * Kind 0 brackets each read and close of an inner source with enter and exit on a timeout, turning
 * a late call into a timeout exception. Kind 1 copies from an InputStream straight into the sink's
 * tail segment. The pipe kind blocks on the pipe buffer's monitor until data arrives or the writer
 * side closes. Checked exceptions leave through sneakyThrow because these overrides declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Pipe;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

/**
 * One class for three sources, selected by kind. Kind 0 delegates to the WrappedSource in second,
 * timed by the TimeoutSocketCloser in first. Kind 1 reads the InputStream in first under the
 * Timeout in second. Any other kind reads the Pipe in second under the Timeout
 * in first.
 */
public final class WrappedSource implements Source {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No type check is made here; if first and second do not match kind, the casts in later calls
     * fail with ClassCastException.
     */
    public WrappedSource(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                // The timing object is itself the Timeout here, so deadlines set on this source
                // govern the wrapped calls.
                return (TimeoutSocketCloser) this.first;
            case 1:
                return (Timeout) this.second;
            default:
                return (Timeout) this.first;
        }
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((WrappedSource) this.second) + ")";
            case 1:
                return "source(" + ((InputStream) this.first) + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutSocketCloser timeoutSocketCloser = (TimeoutSocketCloser) this.first;
                    WrappedSource wrappedSource = (WrappedSource) this.second;
                    // enter starts the timeout before the inner close, and exit stops it. exit
                    // returning true means the deadline passed.
                    timeoutSocketCloser.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            wrappedSource.close();
                        } catch (IOException e) {
                            // An IOException is wrapped in a timeout exception when the deadline
                            // had passed, and rethrown as is otherwise.
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    // A close that succeeded but ran past the deadline still throws a timeout
                    // exception, with no cause.
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.access$newTimeoutException(null);
                    }
                    return;
                }
                case 1:
                    ((InputStream) this.first).close();
                    return;
                default:
                    Pipe bufferPipe = (Pipe) this.second;
                    // Setting the closed flag and notifying under the buffer's lock wakes any
                    // thread waiting on that buffer so it sees the change.
                    synchronized (((Buffer) ((Pipe) this.second).getBuffer$okio())) {
                        bufferPipe.setSourceClosed$okio(true);
                        ((Buffer) ((Pipe) this.second).getBuffer$okio()).notifyAll();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    Preconditions.checkNotNull(sink, "sink");
                    TimeoutSocketCloser timeoutSocketCloser = (TimeoutSocketCloser) this.first;
                    WrappedSource wrappedSource = (WrappedSource) this.second;
                    timeoutSocketCloser.enter();
                    long read2;
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            read2 = wrappedSource.read(sink, 8192L);
                        } catch (IOException e) {
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.access$newTimeoutException(null);
                    }
                    return read2;
                }
                case 1:
                    Preconditions.checkNotNull(sink, "sink");
                    // The deadline is checked once before the stream read; the blocking read
                    // itself is not cut short by this Timeout.
                    try {
                        ((Timeout) this.second).throwIfReached();
                        // Gets a tail segment with at least one free byte, and the read is capped
                        // at the space left. A segment with limit 8000 takes at most 192 bytes.
                        Segment segment = sink.writableSegment$okio(1);
                        int min = (int) Math.min(8192L, 8192 - segment.limit);
                        int read = ((InputStream) this.first).read(segment.data, segment.limit, min);
                        // At end of stream, an empty segment (pos equal to limit) is unlinked from
                        // the sink and returned to the pool. Either way -1 is returned.
                        if (read == -1) {
                            if (segment.pos != segment.limit) {
                                return -1L;
                            }
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                            return -1L;
                        }
                        // Advancing the segment's limit and the sink's size together keeps the
                        // Buffer's count in step with its segments.
                        segment.limit += read;
                        long j = read;
                        sink.setSize$okio(sink.size() + j);
                        return j;
                    } catch (AssertionError e2) {
                        // Only AssertionErrors that isSocketAssertionError accepts become
                        // IOExceptions; others propagate unchanged.
                        if (StringDecoder.isSocketAssertionError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
                default:
                    Preconditions.checkNotNull(sink, "sink");
                    synchronized ((Buffer) ((Pipe) this.second).getBuffer$okio()) {
                        // Reading after this source was closed throws IllegalStateException, not
                        // an IOException.
                        if (((Pipe) this.second).getSourceClosed$okio()) {
                            throw new IllegalStateException("closed");
                        }
                        // Loops until data arrives or the pipe finishes. waitOn blocks on the
                        // buffer under the Timeout in first.
                        while (true) {
                            Buffer buffer = (Buffer) ((Pipe) this.second).getBuffer$okio();
                            // Buffered data is returned before end of stream is reported, so bytes
                            // written before the sink closed are still read. An empty buffer with
                            // a closed sink returns -1.
                            if (buffer.size() != 0) {
                                // Moves at most 8192 bytes per call, then notifies so threads
                                // waiting on the buffer for free space can go on.
                                long u = buffer.read(sink, 8192L);
                                ((Buffer) ((Pipe) this.second).getBuffer$okio()).notifyAll();
                                return u;
                            } else if (((Pipe) this.second).getSinkClosed$okio()) {
                                return -1L;
                            } else {
                                ((Timeout) this.first).waitUntilNotified(((Buffer) ((Pipe) this.second).getBuffer$okio()));
                            }
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The pipe-backed kind creates its own Timeout; no timeout is passed in.
     */
    public WrappedSource(Pipe bufferPipe) {
        this.kind = 2;
        this.second = bufferPipe;
        this.first = new Timeout();
    }

    // rethrows checked exceptions that the overridden methods do not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The method never returns, and its RuntimeException return type only lets callers write
        // throw before the call.
        throw (T) thrown;
    }
}
