package unnamed;

import com.teltario.glidex.common.PacketInfo;

/** A channel to the peer that takes packets. */
public interface PacketChannel {
    void send(PacketInfo info);
}
