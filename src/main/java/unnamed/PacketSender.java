/*
 * Sends one fixed PacketInfo over the PacketChannel held in the ActionReceiver's target, picking
 * the packet by mode. Mode 0 sends bytes 19 and 3, and any other mode sends 19 and 4; each packet
 * carries a JSON body built from a decoded string and a byte.
 */
package unnamed;

import com.teltario.glidex.common.PacketInfo;

public final class PacketSender implements Runnable {
    public final int mode;
    public final ActionReceiver target;

    public PacketSender(ActionReceiver target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The cast in the send below needs target.target to be a PacketChannel; any other
                // type throws ClassCastException.
                PacketInfo packetInfo = new PacketInfo(
                    false, (byte) 19, (byte) 3,
                    AppUtils.toJsonBytes(StringDecoder.decode(-1102789084581905928L), (byte) 1)
                );
                ((PacketChannel) target.target).send(packetInfo);
                break;
            }

            default: {
                PacketInfo packetInfo = new PacketInfo(
                    false, (byte) 19, (byte) 4,
                    AppUtils.toJsonBytes(StringDecoder.decode(-1102789114646677000L), (byte) 3)
                );
                ((PacketChannel) target.target).send(packetInfo);
                break;
            }
        }
    }
}
