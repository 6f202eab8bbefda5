package com.teltario.glidex.common;

/**
 * Codes that analytics events carry.
 */
public final class BITrackingDefine {
    /** Where a file transfer entered the app. */
    public enum FileTransferEntry {
        RemoteAccess(1);

        public final int entry;

        FileTransferEntry(int entry) {
            this.entry = entry;
        }

        public int getEntry() {
            return entry;
        }
    }
}
