package unnamed;

import android.content.Context;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferCallaBack;

/**
 * Session layer of an NSD transfer: routes the peer's introduction replies (type 2) to the
 * callback and ends the task when the peer closes the session (type 1, subtype 2).
 */
public class NSDSession {
    public String logTag = "NSDSession";
    public final Context context;
    public final TargetDeviceInfo myDevice;
    public final String deviceId;
    public final String mode;
    public final NSDTransferCallaBack callback;
    public volatile boolean closed = false;

    public NSDSession(Context context, TargetDeviceInfo myDevice, String deviceId, String mode, NSDTransferCallaBack callback) {
        this.context = context;
        this.myDevice = myDevice;
        this.deviceId = deviceId;
        this.mode = mode;
        this.callback = callback;
        this.logTag = logTag + "-" + mode + "-" + deviceId;
    }

    public void handleIntroductionPacket(Packet packet) {
        if (closed || callback == null) {
            return;
        }
        callback.onIntroductionReply(packet);
    }

    public void handleSessionPacket(Packet packet) {
        Logger2.logInfo(logTag, "session packet " + TypeNames.subTypeName(packet.type, packet.subType));
        if (!closed && packet.subType == 2 && callback != null) {
            closed = true;
            callback.onCancelled();
        }
    }

    public void closeSession(String reason) {
        Logger2.logInfo(logTag, "close " + reason);
        closed = true;
    }

    /** Channel data for the session: introduction (type 2) or session (type 1) packets. */
    public void handleData(com.teltario.glidex.common.PacketInfo packetInfo) {
        Packet packet = packetInfo instanceof Packet ? (Packet) packetInfo : new Packet(packetInfo.useBtChannel, packetInfo.funType, packetInfo.funSubType, packetInfo.data);
        if (packet.type == 2) {
            handleIntroductionPacket(packet);
        } else {
            handleSessionPacket(packet);
        }
    }

    /** A channel reported a close or error text. */
    public void handleMessage(ConnectionMessage message) {
        Logger2.logInfo(logTag, "message " + (message != null ? message.message : null));
    }

    public void finishSession(ConnectionMessage message) {
        closeSession(message != null ? message.message : null);
    }

    /** An introduction packet read from the task's channel (TransferChannelCallback): for its intro task. */
    public void handlePacket(com.teltario.glidex.common.PacketInfo packetInfo) {
        if (callback instanceof com.teltario.glidex.transfer.TransferCallback) {
            ((com.teltario.glidex.transfer.TransferCallback) callback).owner.callbackAdapter.onPacketReceived2(packetInfo);
        } else {
            handleData(packetInfo);
        }
    }

    public void showMessage(ConnectionMessage message) {
        Logger2.logInfo(logTag, "show " + (message != null ? message.message : null));
    }
}
