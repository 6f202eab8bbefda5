/*
 * Worker thread for a SharedCamInterface that runs one of two loops, chosen by mode. Mode 0 drains
 * the interface's outputQueue of encoded byte buffers and sends each one to PacketRouter as a
 * PacketInfo. Any other mode takes finished buffers out of the interface's MediaCodec encoder and
 * hands them to handleOutputBuffer. In both loops an exception is only logged and the loop
 * continues. Each loop ends only through the interface's flags or, in mode 0, a null encoder.
 */
package unnamed;

import android.media.MediaCodec;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.sharedCam.SharedCamInterface;

import java.util.concurrent.TimeUnit;

public final class SharedCamWorker extends Thread {
    public final int mode;
    public final SharedCamInterface camInterface;

    public SharedCamWorker(SharedCamInterface camInterface, int mode) {
        super();
        this.mode = mode;
        this.camInterface = camInterface;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Logger2.debug(StringDecoder.decode(-1103037011569067528L), StringDecoder.decode(-1103037093173446152L));
                // Runs while the static debugEnabled flag is set and the encoder exists. The
                // five-second poll timeout means a cleared flag is noticed within about five
                // seconds even when no buffer arrives.
                while (SharedCamInterface.debugEnabled) {
                    SharedCamInterface sharedCamInterface = this.camInterface;
                    if (sharedCamInterface.encoder == null) {
                        break;
                    }
                    try {
                        byte[] encodedBuffer = (byte[]) sharedCamInterface.outputQueue.poll(5, TimeUnit.SECONDS);
                        if (encodedBuffer != null) {
                            PacketInfo packet = new PacketInfo(false, (byte) 10, (byte) 6, encodedBuffer);
                            PacketRouter.routePacket(packet);
                        }
                    } catch (Exception e) {
                        Logger2.logException(StringDecoder.decode(-1103037183367759368L),
                                StringDecoder.decode(-1103037264972137992L), e);
                    }
                }
                Logger2.warn(StringDecoder.decode(-1103037393821156872L), StringDecoder.decode(-1103037475425535496L));
                return;
            default:
                Logger2.debug(StringDecoder.decode(-1103037587094685192L), StringDecoder.decode(-1103037668699063816L));
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                while (true) {
                    SharedCamInterface sharedCamInterface2 = this.camInterface;
                    // Ends when hasInputThread is cleared. The dequeue timeout is in microseconds,
                    // so each wait lasts at most 100 ms. Negative results are MediaCodec status
                    // codes rather than buffer indexes, so they are skipped.
                    if (!sharedCamInterface2.hasInputThread) {
                        return;
                    }
                    try {
                        int outputBufferIndex = sharedCamInterface2.encoder.dequeueOutputBuffer(bufferInfo, 100000L);
                        if (outputBufferIndex > -1) {
                            SharedCamInterface.handleOutputBuffer(sharedCamInterface2, outputBufferIndex, bufferInfo);
                        }
                    } catch (Exception e) {
                        Logger2.logException(StringDecoder.decode(-1103037788958148104L),
                                StringDecoder.decode(-1103037870562526728L), e);
                    }
                }
        }
    }
}
