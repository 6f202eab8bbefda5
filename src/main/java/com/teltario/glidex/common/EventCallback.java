/*
 * Listener that receives each packet event as a PacketInfo.
 */
package com.teltario.glidex.common;

public interface EventCallback {
    void onPacketEvent(PacketInfo packet);
}
