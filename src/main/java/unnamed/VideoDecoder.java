/*
 * Drives an asynchronous MediaCodec video decoder that renders to surface. startDecoder releases
 * any earlier codec, adjusts the requested size with AppUtils.findSupportedVideoSize and
 * configures a codec with a DecoderCallback bound to this object. If configuration fails, it
 * retries at half the size. queueInput takes free input-buffer indices from inputBufferIndexQueue
 * and submits one frame per call. release frees the codec and empties the queue so that indices
 * from a released codec are not reused.
 */
package unnamed;

import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class VideoDecoder {
    static {
        StringDecoder.decode(-1102443979664705032L);
    }

    public LinkedBlockingQueue inputBufferIndexQueue;
    public MediaCodec codec;
    public boolean configured;
    public Surface surface;

    public final void queueInput(int length, byte[] data) {
        if (this.codec != null) {
            int intValue = -1;
            try {
                // Waits at most 17 ms for a free input buffer; if none arrives, the frame is
                // dropped with a warning.
                Object poll = this.inputBufferIndexQueue.poll(17, TimeUnit.MILLISECONDS);
                if (poll == null) {
                    Logger2.logWarning(StringDecoder.decode(-1102443610297517576L), StringDecoder.decode(-1102443661837125128L));
                    return;
                }
                intValue = (Integer) poll;
                // Negative indices in the queue are skipped without submitting anything.
                if (intValue <= -1) {
                    return;
                }
                ByteBuffer inputBuffer = this.codec.getInputBuffer(intValue);
                inputBuffer.clear();
                // If data exceeds the buffer capacity, put throws. The exception is logged, the
                // buffer is handed back empty and the frame is lost.
                inputBuffer.put(data);
                // Submits length bytes, not data.length, with offset 0, presentation time 0 and no
                // flags.
                this.codec.queueInputBuffer(intValue, 0, length, 0, 0);
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102443855110653448L), StringDecoder.decode(-1102443906650261000L), e);
                if (intValue > -1) {
                    try {
                        // Hand the taken buffer back to the codec empty so it becomes available again.
                        this.codec.queueInputBuffer(intValue, 0, 0, 0, 0);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    public final Point startDecoder(int width, int height) {
        try {
            Logger2.logDebug(StringDecoder.decode(-1102442369051969032L), StringDecoder.decode(-1102442420591576584L) + width + StringDecoder.decode(-1102442476426151432L) + height);
            // Frees any earlier codec first, so repeated starts do not hold two codecs.
            release();
            Point supportedVideoSize = AppUtils.findSupportedVideoSize(true, new Point(width, height));
            // The returned size may differ from the request, and callers should use the returned
            // Point.
            width = supportedVideoSize.x;
            height = supportedVideoSize.y;
            Logger2.logMessage(StringDecoder.decode(-1102442519375824392L), StringDecoder.decode(-1102442570915431944L) + width + StringDecoder.decode(-1102442704059418120L) + height);
            this.codec = MediaCodec.createDecoderByType(StringDecoder.decode(-1102442747009091080L));
            MediaFormat format = MediaFormat.createVideoFormat(StringDecoder.decode(-1102442789958764040L), width, height);
            this.codec.setCallback(new DecoderCallback(this));
            // surface is the output target given to the codec, so it must be set before this call
            // for frames to render to it.
            this.codec.configure(format, this.surface, null, 0);
            this.codec.start();
            this.configured = true;
            return supportedVideoSize;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102442832908437000L), StringDecoder.decode(-1102442884448044552L), e);
            release();
            // Retries only for CodecException and only while both sides are at least 480. width
            // and height are already the adjusted size if failure came after the adjustment. For
            // example, 1920×1080 retries at 960×540, then at 480×270, and a failure there returns
            // null.
            if (width < 480 || height < 480 || !(e instanceof MediaCodec.CodecException)) {
                return null;
            }
            // Retry at half the size when the codec rejects the configuration.
            Logger2.logWarning(StringDecoder.decode(-1102442948872553992L), StringDecoder.decode(-1102443000412161544L) + (width / 2) + StringDecoder.decode(-1102443451383727624L) + (height / 2));
            return startDecoder(width / 2, height / 2);
        }
    }

    public final void release() {
        try {
            // Cleared first, so the flag reads false even if releasing the codec throws.
            this.configured = false;
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.release();
                this.codec = null;
            }
            LinkedBlockingQueue linkedBlockingQueue = this.inputBufferIndexQueue;
            if (linkedBlockingQueue != null) {
                // Drops indices queued for the released codec so that they cannot reach a new one.
                linkedBlockingQueue.clear();
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102443498628367880L), StringDecoder.decode(-1102443550167975432L), e);
        }
    }
}
