package com.teltario.glidex.gallery;

import org.json.JSONObject;

/**
 * Gallery sharing with the peer.
 */
public class GalleryManager {

    /** Receives the gallery's messages for the peer: the message type and its JSON. */
    public interface GalleryTaskCallback {
        void onGalleryResult(byte messageType, JSONObject jsonData);
    }
}
