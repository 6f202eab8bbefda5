package unnamed;

import com.teltario.glidex.common.PacketInfo;

/**
 * Sends one packet to the peer off the caller's thread.
 */
public final class PacketSenderThread extends Thread {
    public final byte funType;
    public final byte funSubType;
    public final byte[] data;

    public PacketSenderThread(byte funType, byte funSubType, byte[] data) {
        this.funType = funType;
        this.funSubType = funSubType;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            PacketRouter.routePacket(new PacketInfo(false, funType, funSubType, data));
        } catch (Exception e) {
            Logger2.logException("PacketSenderThread", "send", e);
        }
    }
}
