/*
 * Every InputStream method switches on mode and casts source to the type that mode expects. Bytes
 * are returned as 0 to 255 and end of data as -1. In mode 2 a read refills the buffer from
 * upstream, 8192 bytes at most, only when the buffer is empty, and any use after close throws.
 * read(byte[], int, int) passes any failure on unchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

/**
 * InputStream over one of three sources chosen by mode: 0 an in-memory Buffer, 1 a ByteBuffer,
 * and 2 a RealBufferedSource that refills from its upstream.
 */
public final class SourceInputStream extends InputStream {
    public final int mode;
    public final Object source;

    private final void noOp() {
    }

    /**
     * The mode must match the object's runtime type: 0 needs a Buffer, 2 a RealBufferedSource. A
     * mismatch shows up as a ClassCastException on first use.
     */
    public SourceInputStream(BufferedSource source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    public SourceInputStream(ByteBuffer buffer) {
        super();
        this.mode = 1;
        this.source = buffer;
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                Buffer buf = (Buffer) this.source;
                // Masking with 0xFF turns a stored byte of -1 into 255, so it cannot be mistaken
                // for end of stream.
                return buf.size() > 0L ? buf.readByte() & 0xFF : -1;
            }
            case 1: {
                ByteBuffer buf = (ByteBuffer) this.source;
                return buf.hasRemaining() ? buf.get() & 0xFF : -1;
            }
            default: {
                RealBufferedSource impl = (RealBufferedSource) this.source;
                Buffer buf = impl.bufferField;
                if (impl.closed) {
                    throw new IOException("closed");
                }
                // Upstream returning -1 while the buffer is empty is the only end-of-stream case.
                return (buf.size() == 0L && impl.source.read(buf, 8192L) == -1L)
                        ? -1
                        : buf.readByte() & 0xFF;
            }
        }
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0: {
                Buffer buf = (Buffer) this.source;
                // Buffer size is a long, so it is clamped to Integer.MAX_VALUE.
                return (int) Math.min(buf.size(), 2147483647L);
            }
            case 1: {
                return ((ByteBuffer) this.source).remaining();
            }
            default: {
                RealBufferedSource impl = (RealBufferedSource) this.source;
                if (impl.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered, not what upstream could still supply.
                return (int) Math.min(impl.bufferField.size(), 2147483647L);
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Mode 0 leaves the Buffer readable, mode 2 closes the RealBufferedSource, and mode 1
        // falls to InputStream.close, which does nothing.
        switch (this.mode) {
            case 0: {
                break;
            }
            case 2: {
                RealBufferedSource impl = (RealBufferedSource) this.source;
                impl.close();
                break;
            }
            default: {
                super.close();
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                Buffer buf = (Buffer) this.source;
                return buf + ".inputStream()";
            }
            case 2: {
                RealBufferedSource impl = (RealBufferedSource) this.source;
                return impl + ".inputStream()";
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final int read(byte[] dest, int off, int len) {
        try {
            switch (this.mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(dest, "sink");
                    Buffer buf = (Buffer) this.source;
                    return buf.read(dest, off, len);
                }
                case 1: {
                    ByteBuffer buf = (ByteBuffer) this.source;
                    int toRead;
                    // Gives -1 only when nothing remains; otherwise it copies at most len bytes,
                    // and ByteBuffer.get throws if off and len do not fit dest.
                    if (!buf.hasRemaining()) {
                        toRead = -1;
                    } else {
                        toRead = Math.min(len, buf.remaining());
                        buf.get(dest, off, toRead);
                    }
                    return toRead;
                }
                default: {
                    Intrinsics.checkNotNullParameter(dest, "data");
                    RealBufferedSource srcImpl = (RealBufferedSource) this.source;
                    Buffer internal = srcImpl.bufferField;
                    if (srcImpl.closed) {
                        throw new IOException("closed");
                    } else {
                        // Checks the range before any refill, so a bad offset or count fails
                        // without reading from upstream.
                        Util.checkOffsetAndCount(dest.length, off, len);
                        return (internal.size() == 0L &&
                                srcImpl.source.read(internal, 8192L) == -1L)
                                ? -1
                                : internal.read(dest, off, len);
                    }
                }
            }
        } catch (Throwable e) {
            // Lets a checked IOException leave this method, which declares no exceptions, without
            // being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to the inferred T hides the checked type; the method always throws and never
        // returns a value.
        throw (T) t;
    }
}
