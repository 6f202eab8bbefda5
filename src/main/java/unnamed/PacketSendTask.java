package unnamed;

import com.teltario.glidex.common.PacketInfo;

/** Sends one packet off the calling thread, through the packet router. */
public final class PacketSendTask implements Runnable {
    public final PacketInfo packetInfo;
    public final int kind;

    public PacketSendTask(PacketInfo packetInfo, int kind) {
        this.packetInfo = packetInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        PacketRouter.routePacket(packetInfo);
    }
}
