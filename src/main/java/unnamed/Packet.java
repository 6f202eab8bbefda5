package unnamed;

import com.teltario.glidex.common.PacketInfo;

/**
 * A packet of the NSD transfer protocol, as the older transfer classes name it: the same thing as
 * PacketInfo (type = funType, subType = funSubType), plus the close information a close packet
 * carries.
 */
public class Packet extends PacketInfo {
    public byte type;
    public byte subType;
    public CloseInfo closeInfo;

    public Packet(boolean useBtChannel, byte type, byte subType, byte[] data) {
        super(useBtChannel, type, subType, data);
        this.type = type;
        this.subType = subType;
    }

    /** Why a sender or receiver closed its side of the transfer. */
    public static class CloseInfo {
        public String closeReason = "";
    }

    /** Hands packets to the transfer callback, which writes them to the socket. */
    public static class Writer {
        public final com.teltario.glidex.transfer.NSDTransferCallaBack callback;

        public Writer(com.teltario.glidex.transfer.NSDTransferCallaBack callback) {
            this.callback = callback;
        }

        public void write(Packet packet) {
            if (callback != null) {
                callback.sendPacket(packet);
            }
        }
    }
}
