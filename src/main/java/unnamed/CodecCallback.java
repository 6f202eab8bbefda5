package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.teltario.glidex.sharedCam.SharedCamInterface;

import java.io.FileWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CodecCallback extends MediaCodec.Callback {

    public final SharedCamInterface camera;
    public long lastTimestampMs = 0;

    public CodecCallback(SharedCamInterface sci) {
        camera = sci;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        try {
            byte[] frame = (byte[]) camera.inputQueue.poll();

            // With no frame waiting, the buffer is handed back empty so the codec does not lose
            // it.
            if (frame != null) {
                StringDecoder.decode(-1103035757438617096L);
                StringDecoder.decode(-1103035839042995720L);
                camera.inputQueue.size();
                StringDecoder.decode(-1103036015136654856L);
                FileWriter fw = Logger2.fileWriter;

                ByteBuffer buffer = camera.encoder.getInputBuffer(index);
                ((Buffer) buffer).clear();
                // Counts frames queued to the encoder. The count goes down on output only when
                // surfaceInput is false.
                camera.pendingFrames.incrementAndGet();
                buffer.put(frame);

                // After the first frame, timestamps advance by a fixed 30 ms step
                if(lastTimestampMs == 0) {
                    lastTimestampMs = System.currentTimeMillis();
                } else {
                    lastTimestampMs += 30L;
                }
                camera.encoder.queueInputBuffer(index, 0, frame.length, lastTimestampMs * 1000L, 0);
            } else {
                camera.encoder.queueInputBuffer(index, 0, 0, 0, 0);
            }

        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103036053791360520L), StringDecoder.decode(-1103036135395739144L), e);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            ByteBuffer outputBuffer = camera.encoder.getOutputBuffer(index);
            if (outputBuffer != null) {
                // Copies info.size bytes starting at the buffer's current position.
                byte[] data = new byte[info.size];
                outputBuffer.get(data);
                camera.onEncodedFrame(info.flags, data);
                if(!camera.surfaceInput) camera.pendingFrames.decrementAndGet();
            }
            // Runs even when the buffer is null, so the index is still returned to the codec.
            camera.encoder.releaseOutputBuffer(index, false);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103036272834692616L), StringDecoder.decode(-1103036354439071240L), e);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        Logger2.logException(StringDecoder.decode(-1103036496172992008L), StringDecoder.decode(-1103036577777370632L), e);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        Logger2.logInfo(StringDecoder.decode(-1103036723806258696L), StringDecoder.decode(-1103036805410637320L) + format);
    }
}
