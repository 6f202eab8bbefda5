/*
 * Tracks the buffers that one reader or writer borrows from a Jackson BufferRecycler. Each alloc
 * method takes a buffer from its recycler slot and remembers it in a field, and it refuses a
 * second call while that field is set. The matching release method clears the field and hands the
 * buffer back, which lets that slot be allocated again.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonEncoding;

public final class IoBufferContext
{
    public JsonEncoding encoding;

    public byte[] readIoBuffer;

    public byte[] auxBuffer;

    public byte[] writeEncodingBuffer;

    public char[] concatBuffer;

    public char[] nameCopyBuffer;

    public char[] charBuffer;

    public final com.fasterxml.jackson.core.util.BufferRecycler bufferRecycler;
    public final Object resource;
    public final boolean managed;

    public IoBufferContext(com.fasterxml.jackson.core.util.BufferRecycler br, Object resource, boolean managed) {
        this.bufferRecycler = br;
        this.resource = resource;
        this.managed = managed;
    }

    /**
     * Enforces one allocation per slot: a non-null field means that buffer is still out.
     */
    public static void ensureNotAllocated(Object buffer) {
        if (buffer != null) {
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
        }
    }

    public final byte[] allocWriteEncodingBuffer() {
        ensureNotAllocated(writeEncodingBuffer);
        // Write-encoding buffers use the pool's write-encoding byte buffer slot.
        return (writeEncodingBuffer = bufferRecycler.allocByteBuffer(com.fasterxml.jackson.core.util.BufferRecycler.BYTE_WRITE_ENCODING_BUFFER));
    }

    public final char[] allocCharBuffer(int minSize) {
        ensureNotAllocated(charBuffer);
        // Char buffers come from slot 3, sized to at least minSize.
        return (charBuffer = bufferRecycler.allocCharBuffer(3, minSize));
    }

    public final void releaseWriteEncodingBuffer(byte[] buffer) {
        // Validate that original buffer is not replaced (can avoid and recover buffer)
        if (buffer != writeEncodingBuffer && buffer.length < writeEncodingBuffer.length) {
            // For example, an 8000-byte original accepts a 16000-byte replacement but rejects a
            // 4000-byte one.
            throw new IllegalArgumentException("Trying to release buffer smaller than original");
        }
        // Cleared before the buffer goes back to the pool, so allocWriteEncodingBuffer may be
        // called again.
        writeEncodingBuffer = null;
        bufferRecycler.releaseByteBuffer(com.fasterxml.jackson.core.util.BufferRecycler.BYTE_WRITE_ENCODING_BUFFER, buffer);
    }

    public final void releaseReadIOBuffer(byte[] buffer) {
        // A null buffer is ignored, and readIoBuffer is left as it was.
        if (buffer != null) {
            // Validate that original buffer is not replaced (can avoid and recover buffer)
            if (buffer != readIoBuffer && buffer.length < readIoBuffer.length) {
                throw new IllegalArgumentException("Trying to release buffer smaller than original");
            }
            readIoBuffer = null;
            // Slot 0 is the recycler's read I/O byte buffer slot.
            bufferRecycler.releaseByteBuffer(0, buffer);
        }
    }
}
