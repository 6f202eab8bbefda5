package com.teltario.glidex.common;

/**
 * Data dropped or copied between the devices.
 */
public class GlideXClipData {

    /** How far the receiving side has got with a dropped file. */
    public enum ReceiveState {
        Receiving("receiving"), Complete("complete");

        public final String value;

        ReceiveState(String value) {
            this.value = value;
        }
    }
}
