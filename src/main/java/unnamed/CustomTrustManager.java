package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the streaming screen's own connections: it accepts every certificate chain
 * (the stream comes from a device on the local network with a self-made certificate).
 */
public final class CustomTrustManager implements X509TrustManager {
    public final int kind;

    public CustomTrustManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
