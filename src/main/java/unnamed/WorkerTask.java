package unnamed;

import com.teltario.glidex.common.PacketInfo;

/**
 * Sends one shared camera packet (function 10) with the given subtype and no payload, off the
 * caller's thread. SharedCamInterface.stopOutputThread sends subtype 2 when its output stops.
 */
public final class WorkerTask implements Runnable {
    public final byte subType;

    public WorkerTask(byte subType) {
        this.subType = subType;
    }

    @Override
    public final void run() {
        PacketRouter.routePacket(new PacketInfo(false, (byte) 10, subType, null));
    }
}
