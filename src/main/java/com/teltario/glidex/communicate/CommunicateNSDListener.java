/*
 * Single-method callback through which a PacketInfo is handed over.
 */
package com.teltario.glidex.communicate;

import com.teltario.glidex.common.PacketInfo;

public interface CommunicateNSDListener {
    void onPacketReceived(PacketInfo packetInfo);
}
