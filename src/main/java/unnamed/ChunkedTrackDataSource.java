/*
 * Reads an upstream stream in which every chunkSize bytes of payload are followed by a one-byte
 * length and a padded side frame, handing only payload to the caller and each non-empty side frame
 * to the ChunkExtractor's track output as one sample. The field remaining counts payload bytes
 * before the next length byte. When it reaches zero, read() consumes the length byte and its
 * frame, emits the sample, resets the count and then goes on with payload. The upstream must
 * already be open, because open and close here throw.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ChunkedTrackDataSource implements DataSource
{
    /**
     * Payload bytes between side frames; the constructor rejects zero or negative values.
     */
    public final int chunkSize;
    public final ChunkExtractor output;
    /**
     * Starts at chunkSize, so the stream begins with payload; reaches 0 only once a full chunk has
     * been passed through.
     */
    public int remaining;
    /**
     * One-byte buffer reused for every length byte, so no array is allocated for it per frame.
     */
    public final byte[] singleByte;
    public final DataSource upstream;
    
    public ChunkedTrackDataSource(final DataSource upstream, final int chunkSize, final ChunkExtractor output) {
        Assertions.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.output = output;
        this.singleByte = new byte[1];
        this.remaining = chunkSize;
    }
    
    @Override
    public final void addTransferListener(final TransferListener transferListener) {
        // The getClass() call throws NullPointerException for a null listener before upstream sees
        // it.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
    
    @Override
    public final void close() {
        // The caller must open and close the upstream directly; this wrapper only reads from it.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
    
    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }
    
    @Override
    public final long open(final DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final int read(final byte[] buffer, final int offset, final int length) throws IOException {
        final int remaining = this.remaining;
        final DataSource upstream = this.upstream;
        if (remaining == 0) {
            final byte[] singleByte = this.singleByte;
            // End of stream at a length byte returns -1 and leaves remaining at 0.
            if (upstream.read(singleByte, 0, 1) == -1) {
                return -1;
            }
            // the leading byte gives the frame length in units of 16 bytes
            final int frameSize = (singleByte[0] & 0xFF) << 4;
            // A zero length byte means no frame bytes follow; only remaining is reset.
            if (frameSize != 0) {
                final byte[] frameData = new byte[frameSize];
                int toRead = frameSize;
                int position = 0;
                while (true) {
                    // One upstream read may return fewer bytes than asked, so this loops until the
                    // whole frame is in; end of stream mid-frame returns -1.
                    while (toRead > 0) {
                        final int read = upstream.read(frameData, position, toRead);
                        if (read == -1) {
                            return -1;
                        }
                        position += read;
                        toRead -= read;
                    }
                    int size = frameSize;
                    // Trailing zero bytes are padding and are dropped: a length byte of 2 gives a
                    // 32-byte frame, and if its last 5 bytes are zero the sample is 27 bytes. An
                    // all-zero frame leaves size 0 and emits no sample.
                    while (size > 0 && frameData[size - 1] == 0) {
                        --size;
                    }
                    if (size > 0) {
                        final ParsableByteArray parsableByteArray = new ParsableByteArray(frameData, size);
                        final ChunkExtractor output = this.output;
                        long now;
                        // The first sample is stamped with baseTimestamp; later ones use the
                        // clock's current time, but never less than baseTimestamp.
                        if (!output.timestampSet) {
                            now = output.baseTimestamp;
                        }
                        else {
                            now = Math.max(output.clock.getNowUs(true), output.baseTimestamp);
                        }
                        final int bytesLeft = parsableByteArray.bytesLeft();
                        final TrackOutput trackOutput = output.trackOutput;
                        trackOutput.getClass();
                        trackOutput.sampleData(parsableByteArray, bytesLeft);
                        // Flag 1 marks the sample as a key frame, and offset 0 means it ends at
                        // the last byte just written by sampleData.
                        trackOutput.sampleMetadata(now, 1, bytesLeft, 0, null);
                        output.timestampSet = true;
                    }
                    break;
                }
            }
            this.remaining = this.chunkSize;
        }
        // Caps the read at remaining so one call never crosses into the next length byte: with
        // remaining 10 and length 4096, at most 10 bytes are read.
        final int bytesRead = upstream.read(buffer, offset, Math.min(this.remaining, length));
        if (bytesRead != -1) {
            // On -1 the count is left as it was.
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }
}
