package unnamed;

import com.teltario.glidex.ui.VideoStreamingActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowedHostnameVerifier implements HostnameVerifier {
    // Logs the host and accepts it only when it matches one of the allowed host patterns
    // and the platform's default verifier confirms that the session's certificate matches it.
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession sSLSession) {
        int i = VideoStreamingActivity.DEFAULT_SOURCE;
        String logArgument = StringDecoder.decode(-1101565358204962312L);
        // The host is logged before any check, so rejected hosts are logged too.
        LogUtil.logDecoded(-1101565456989210120L, new StringBuilder(), host, logArgument);
        // The first entry must match exactly, and the rest match anywhere in the host as
        // substrings. host must be non-null.
        boolean allowed = host.equals(StringDecoder.decode(-1101565534298621448L)) || host.contains(StringDecoder.decode(-1101565577248294408L)) || host.contains(StringDecoder.decode(-1101565598723130888L)) || host.contains(StringDecoder.decode(-1101565633082869256L)) || host.contains(StringDecoder.decode(-1101565650262738440L));
        return allowed && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sSLSession);
    }
}
