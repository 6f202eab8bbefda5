package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Source;

/**
 * One class for three sources, selected by kind. Kind 0 delegates to the WrappedSource in second,
 * timed by the TimeoutSocketCloser in first. Kind 1 reads the InputStream in first under the
 * TimeoutConfig in second. Any other kind reads the BufferPipe in second under the TimeoutConfig
 * in first.
 */
public final class WrappedSource implements Source {
    public final int kind;
    public final Object first;
    public final Object second;

    public WrappedSource(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final TimeoutConfig c() {
        switch (this.kind) {
            case 0:
                // The TimeoutSocketCloser itself serves as this source's timeout.
                return (TimeoutSocketCloser) this.first;
            case 1:
                return (TimeoutConfig) this.second;
            default:
                return (TimeoutConfig) this.first;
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
                    // enter starts the timeout before delegating. exit reports whether it fired,
                    // in which case the result becomes timeoutException.
                    timeoutSocketCloser.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            wrappedSource.close();
                        } catch (IOException e) {
                            // A fired timeout wraps the IOException as its cause; otherwise the
                            // original exception is rethrown unchanged.
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    // Even a successful close fails if the timeout fired meanwhile, and then no
                    // cause is attached.
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.timeoutException(null);
                    }
                    return;
                }
                case 1:
                    ((InputStream) this.first).close();
                    return;
                default:
                    BufferPipe bufferPipe = (BufferPipe) this.second;
                    // closed is set under the buffer's monitor, and notifyAll wakes any thread
                    // blocked waiting on it.
                    synchronized (((Buffer2) ((BufferPipe) this.second).buffer)) {
                        bufferPipe.closed = true;
                        ((Buffer2) ((BufferPipe) this.second).buffer).notifyAll();
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, without declaring or wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long u(long byteCount, Buffer2 sink) {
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
                            // At most 8192 bytes per call, whatever byteCount asks for.
                            read2 = wrappedSource.u(8192L, sink);
                        } catch (IOException e) {
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.timeoutException(null);
                    }
                    return read2;
                }
                case 1:
                    Preconditions.checkNotNull(sink, "sink");
                    try {
                        ((TimeoutConfig) this.second).checkDeadline();
                        // Reads only into the room left in one 8192-byte segment. For example,
                        // limit 3000 allows at most 5192 bytes.
                        BufferSegment segment = sink.writableSegment(1);
                        int min = (int) Math.min(8192L, 8192 - segment.limit);
                        int read = ((InputStream) this.first).read(segment.data, segment.limit, min);
                        if (read == -1) {
                            // At end of stream, a segment left empty (pos == limit) is unlinked
                            // and recycled so the sink keeps no empty segment. The method returns
                            // -1 either way.
                            if (segment.pos != segment.limit) {
                                return -1L;
                            }
                            sink.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                            return -1L;
                        }
                        // limit and sink.size advance by the same count to keep the sink's size
                        // consistent with its segments.
                        segment.limit += read;
                        long j = read;
                        sink.size += j;
                        return j;
                    } catch (AssertionError e2) {
                        // Only errors accepted by isSocketAssertionError become an IOException;
                        // any other AssertionError propagates.
                        if (StringDecoder.isSocketAssertionError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
                default:
                    Preconditions.checkNotNull(sink, "sink");
                    // All pipe state is read and changed under the buffer's monitor.
                    synchronized ((Buffer2) ((BufferPipe) this.second).buffer) {
                        // Reading after this source was closed throws IllegalStateException rather
                        // than returning -1.
                        if (((BufferPipe) this.second).closed) {
                            throw new IllegalStateException("closed");
                        }
                        // Loops until data arrives or the pipe finishes. waitOn blocks on the
                        // buffer under the TimeoutConfig in first.
                        while (true) {
                            Buffer2 buffer = (Buffer2) ((BufferPipe) this.second).buffer;
                            if (buffer.size != 0) {
                                // Moves at most 8192 bytes, then wakes other threads waiting on
                                // the buffer.
                                long u = buffer.u(8192L, sink);
                                ((Buffer2) ((BufferPipe) this.second).buffer).notifyAll();
                                return u;
                            } else if (((BufferPipe) this.second).finished) {
                                return -1L;
                            } else {
                                ((TimeoutConfig) this.first).waitOn(((Buffer2) ((BufferPipe) this.second).buffer));
                            }
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The pipe-backed kind creates its own TimeoutConfig; no timeout is passed in.
     */
    public WrappedSource(BufferPipe bufferPipe) {
        this.kind = 2;
        this.second = bufferPipe;
        this.first = new TimeoutConfig();
    }

    // rethrows checked exceptions that the overridden methods do not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
