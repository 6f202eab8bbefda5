package com.teltario.glidex.utils.interfacemanager;

import unnamed.BrowseState;

/** Moves the thumbnails asked of the peer over the direct (P2P) connection. */
public interface P2PThumbnailTransferCallbackInterface {
    /** Sends every thumbnail request still waiting. */
    void resendPending();

    /** Puts a request whose transfer failed back in the queue. */
    void requeueTransfer(BrowseState state);
}
