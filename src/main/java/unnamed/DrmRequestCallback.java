/*
 * Answers the DRM provisioning and key requests of a media3 player by handing each one unchanged
 * to an HttpMediaDrmCallback created once in the constructor. The response bytes and any
 * MediaDrmCallbackException come straight back from it.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.HashMap;
import java.util.UUID;

public final class DrmRequestCallback implements MediaDrmCallback {
    public final HashMap requestProperties;
    private final HttpMediaDrmCallback http;

    public DrmRequestCallback(String str, DataSource.Factory factory) {
        HashMap hashMap = new HashMap();
        this.requestProperties = hashMap;
        // The string becomes the HTTP callback's default license URL, and the factory supplies the
        // data sources it uses to send both kinds of request.
        this.http = new HttpMediaDrmCallback(str, factory);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return http.executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return http.executeKeyRequest(uuid, request);
    }
}
