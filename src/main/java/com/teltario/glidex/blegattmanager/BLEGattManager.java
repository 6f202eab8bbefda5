package com.teltario.glidex.blegattmanager;

/**
 * Bluetooth LE GATT exchange with a peer.
 */
public class BLEGattManager {

    /** Features a peer advertises, as bits of one capability mask. */
    public enum Capabilities {
        FileTransfer(1), TextSharing(2);

        private final int value;

        Capabilities(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
