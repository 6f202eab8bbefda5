package unnamed;

import androidx.media3.exoplayer.drm.MediaDrmCallback;

import java.util.HashMap;

public final class DrmRequestCallback implements MediaDrmCallback {
    public final HashMap requestProperties;

    /**
     * requestProperties always starts as an empty map.
     */
    public DrmRequestCallback(String str, androidx.media3.datasource.b factory) {
        HashMap hashMap = new HashMap();
        this.requestProperties = hashMap;
    }
}
