package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Works off a TouchSender's incoming packets on its handler thread: video packets are unwrapped
 * and fed to the decoder, control packets (the peer's cursor) go to the screen's listener.
 */
public final class SenderHandler extends Handler {
    public final TouchSender sender;

    public SenderHandler(TouchSender sender, Looper looper) {
        super(looper);
        this.sender = sender;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TouchSender.msgVideoData) {
            byte[] frame = TouchSender.parsePacket(sender, (byte[]) msg.obj);
            VideoDecoder decoder = TouchSender.surfaceRenderer;
            if (frame != null && decoder != null) {
                decoder.queueInput(frame.length, frame);
            }
        } else if (msg.what == TouchSender.msgControlData) {
            if (sender.listener != null) {
                sender.listener.onDataReceived((byte[]) msg.obj);
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
