package com.teltario.glidex.utils;

import unnamed.BrowseState;

/**
 * Types of the file transfer manager.
 */
public final class FileManagerList {
    private FileManagerList() {
    }

    /**
     * Told when a transfer (a BrowseState) ends. The tasks call the on* names; the service
     * implements the handle* names, which are the same events.
     */
    public interface FileManagerCallBack {
        void handleComplete(BrowseState transfer);

        void handleFailure(BrowseState transfer);

        void handleCancel(BrowseState transfer);

        default void onCompleted(BrowseState transfer) {
            handleComplete(transfer);
        }

        default void onFailed(BrowseState transfer) {
            handleFailure(transfer);
        }

        default void onCancelled(BrowseState transfer) {
            handleCancel(transfer);
        }
    }
}
