/*
 * Exposes one track of a chunkSource as a SampleStream. It reads formats and sample metadata from
 * the SampleQueue at chunkSource.m0[trackIndex] and copies sample bytes from that queue's
 * SampleDataQueue. Reads and skips call chunkSource.A(track) first and, when nothing was read or
 * skipped, chunkSource.B(track) afterwards. While chunkSource.E() returns true, reads, skips and
 * readiness return at once without touching the queue. maybeThrowError surfaces a DRM error first,
 * then a fatal loader error, then a load error whose endIndex passes the value from d.a(w0).
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

public final class TrackSampleStream implements SampleStream {
    public final androidx.media3.exoplayer.source.i chunkSource;
    public final int trackIndex;

    public TrackSampleStream(androidx.media3.exoplayer.source.i chunkSource, int trackIndex) {
        this.chunkSource = chunkSource;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void maybeThrowError() {
        int preferredQueueSize;
        androidx.media3.exoplayer.source.i chunkLoader = this.chunkSource;
        SampleQueue sampleQueue = chunkLoader.m0[this.trackIndex];
        DrmSession drmSession = sampleQueue.drmSession;
        // State 1 is DrmSession's error state; only then is the session's own exception thrown,
        // ahead of any loader error.
        if (drmSession == null || drmSession.getState() != 1) {
            ChunkLoader chunkLoaderCallback = chunkLoader.Q;
            preferredQueueSize = chunkLoader.d.a(chunkLoader.w0);
            IOException error = chunkLoaderCallback.fatalError;
            if (error != null) {
                throw rethrow(error);
            }
            LoadingInfo loadErrorInfo = chunkLoaderCallback.loadingInfo;
            if (loadErrorInfo != null) {
                // Integer.MIN_VALUE from d.a is replaced by the failing load's chunkIndex; with
                // chunkIndex 3, an error whose endIndex is 5 is thrown, but one whose endIndex is
                // 3 is not.
                if (preferredQueueSize == Integer.MIN_VALUE) {
                    preferredQueueSize = loadErrorInfo.chunkIndex;
                }
                if (loadErrorInfo.error != null && loadErrorInfo.endIndex > preferredQueueSize) {
                    throw rethrow(loadErrorInfo.error);
                }
            }
            return;
        }
        DrmSession.DrmSessionException drmException = sampleQueue.drmSession.a();
        drmException.getClass();
        throw rethrow(drmException);
    }

    @Override
    public final boolean isReady() {
        androidx.media3.exoplayer.source.i toLoad = this.chunkSource;
        // Never ready while E() returns true, whatever the queue holds.
        return !toLoad.E() && toLoad.m0[this.trackIndex].isReady(toLoad.F0);
    }

    // Result codes: -3 nothing read, -4 buffer read, -5 format read.
    @Override
    public final int readData(LoadControl startThreshold, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        androidx.media3.exoplayer.source.i drmInitData = this.chunkSource;
        int track = this.trackIndex;
        boolean readSuppressed = drmInitData.E();
        int result = -3;
        if (readSuppressed) {
            return -3;
        }
        drmInitData.A(track);
        SampleQueue sampleQueue = drmInitData.m0[track];
        boolean loadingFinished = drmInitData.F0;
        sampleQueue.getClass();
        // In readFlags, bit 2 forces a format read, bit 1 peeks without consuming, and bit 4
        // suppresses copying the sample bytes.
        boolean formatRequired = (readFlags & 2) != 0;
        SampleExtras sampleExtras = sampleQueue.extrasHolder;
        synchronized (sampleQueue) {
            decoderInputBuffer.waitingForKeys = false;
            int readIndex = sampleQueue.readIndex;
            if (readIndex != sampleQueue.writeIndex) {
                // sampleHolders is indexed absolutely, so the relative readIndex is offset by
                // absoluteStartIndex, while the metadata arrays go through toArrayIndex instead.
                androidx.media3.common.b format = ((SampleHolder) sampleQueue.sampleHolders.get(sampleQueue.absoluteStartIndex + readIndex)).format;
                // A format is returned ahead of the sample when requested or when it differs from
                // the last one delivered, so the same sample is read as data on the next call.
                if (formatRequired || format != sampleQueue.lastReadFormat) {
                    sampleQueue.readFormat(format, startThreshold);
                    result = -5;
                } else {
                    int arrayIndex = sampleQueue.toArrayIndex(sampleQueue.readIndex);
                    if (!sampleQueue.isLoaded(arrayIndex)) {
                        // The sample stays unread and the result stays -3, with waitingForKeys
                        // telling the caller why.
                        decoderInputBuffer.waitingForKeys = true;
                    } else {
                        decoderInputBuffer.flags = sampleQueue.flags[arrayIndex];
                        if (sampleQueue.readIndex == sampleQueue.writeIndex - 1 && (loadingFinished || sampleQueue.endOfStream)) {
                            decoderInputBuffer.addFlag(536870912);
                        }
                        decoderInputBuffer.timeUs = sampleQueue.timesUs[arrayIndex];
                        sampleExtras.offset = sampleQueue.offsets[arrayIndex];
                        sampleExtras.size = sampleQueue.sizes[arrayIndex];
                        sampleExtras.cryptoData = sampleQueue.cryptoData[arrayIndex];
                        result = -4;
                    }
                }
            } else {
                if (loadingFinished || sampleQueue.endOfStream) {
                    // An empty queue after loading has ended yields a bare end-of-stream buffer
                    // with flag 4 and no data.
                    decoderInputBuffer.flags = 4;
                    decoderInputBuffer.timeUs = Long.MIN_VALUE;
                    result = -4;
                } else {
                    androidx.media3.common.b pendingFormat = sampleQueue.pendingFormat;
                    // With no new format pending and none required, nothing is returned.
                    if (pendingFormat == null || (!formatRequired && pendingFormat == sampleQueue.lastReadFormat)) {
                        result = -3;
                    } else {
                        sampleQueue.readFormat(pendingFormat, startThreshold);
                        result = -5;
                    }
                }
            }
        }
        // Bytes are copied outside the lock, and never for an end-of-stream buffer.
        if (result == -4 && !decoderInputBuffer.hasFlag(4)) {
            boolean peek = (readFlags & 1) != 0;
            if ((readFlags & 4) == 0) {
                // A peek copies the bytes but leaves readPosition and readIndex alone, so two
                // peeks in a row both return -4 with the same sample.
                if (peek) {
                    SampleDataQueue sampleDataQueue = sampleQueue.sampleDataQueue;
                    SampleDataQueue.readToBuffer(sampleDataQueue.readPosition, decoderInputBuffer, sampleExtras, sampleDataQueue.capacity);
                } else {
                    SampleDataQueue sampleDataQueue2 = sampleQueue.sampleDataQueue;
                    sampleDataQueue2.readPosition = SampleDataQueue.readToBuffer(sampleDataQueue2.readPosition, decoderInputBuffer, sampleExtras, sampleDataQueue2.capacity);
                }
            }
            if (!peek) {
                sampleQueue.readIndex++;
            }
        }
        if (result == -3) {
            // B is called only when nothing was read.
            drmInitData.B(track);
        }
        return result;
    }

    @Override
    public final int skipData(long positionUs) {
        int skipCount;
        androidx.media3.exoplayer.source.i chunkLoader = this.chunkSource;
        int track = this.trackIndex;
        if (chunkLoader.E()) {
            return 0;
        }
        chunkLoader.A(track);
        SampleQueue sampleQueue = chunkLoader.m0[track];
        boolean loadingFinished = chunkLoader.F0;
        synchronized (sampleQueue) {
            int arrayIndex = sampleQueue.toArrayIndex(sampleQueue.readIndex);
            int readIndex = sampleQueue.readIndex;
            int writeIndex = sampleQueue.writeIndex;
            skipCount = 0;
            // Nothing is skipped when no samples are queued or when the target lies before the
            // next readable sample.
            if (readIndex != writeIndex && positionUs >= sampleQueue.timesUs[arrayIndex]) {
                if (positionUs <= sampleQueue.largestQueuedTimestampUs || !loadingFinished) {
                    // Within the queued range, findSampleBefore gives the count, and a -1 result
                    // is treated as skipping nothing.
                    skipCount = sampleQueue.findSampleBefore(arrayIndex, writeIndex - readIndex, positionUs, true);
                    if (skipCount == -1) {
                        skipCount = 0;
                    }
                } else {
                    // Past the largest queued timestamp with loading finished, every remaining
                    // sample is skipped; with readIndex 2 and writeIndex 7, that is 5.
                    skipCount = writeIndex - readIndex;
                }
            }
        }
        synchronized (sampleQueue) {
            // The lock is released between computing and applying the count, so the bounds are
            // checked again before readIndex moves.
            Assertions.checkArgument(skipCount >= 0 && sampleQueue.readIndex + skipCount <= sampleQueue.writeIndex);
            sampleQueue.readIndex += skipCount;
        }
        if (skipCount == 0) {
            chunkLoader.B(track);
        }
        return skipCount;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught IOException or DRM exception propagate unchanged from a
        // method that declares none.
        throw (T) thrown;
    }
}
