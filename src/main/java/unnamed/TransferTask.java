package unnamed;

import android.content.Context;

import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.transfer.NSDTransferCallaBack;

/**
 * Both-way transfer of an NSD task in transfer mode: sends the app's packets through the callback
 * and hands the peer's packets to the listener until finished.
 */
public class TransferTask {
    public String tag = "TransferTask";
    public final Context context;
    public final NSDTransferCallaBack callback;
    public final CommunicateNSDListener listener;
    public final String deviceId;
    public volatile boolean finished = false;

    public TransferTask(Context context, NSDTransferCallaBack callback, CommunicateNSDListener listener, String deviceId) {
        this.context = context;
        this.callback = callback;
        this.listener = listener;
        this.deviceId = deviceId;
        this.tag = tag + "-" + deviceId;
    }

    public void send(Packet packet) {
        if (finished || callback == null) {
            Logger2.logWarning(tag, "send after finish");
            return;
        }
        callback.sendPacket(packet);
    }

    public void receive(Packet packet) {
        if (finished) {
            return;
        }
        if (listener != null) {
            listener.onPacketReceived(packet);
        }
    }

    /** Ends the transfer; a finish packet (type 3) goes to the peer once. */
    public void finish() {
        if (finished) {
            return;
        }
        if (callback != null) {
            callback.sendPacket(new Packet(false, (byte) 3, (byte) 0, null));
        }
        finished = true;
    }
}
