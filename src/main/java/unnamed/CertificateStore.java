package unnamed;

import android.content.Context;

/** The application context the signature checks run under, set once by the first verifier. */
public final class CertificateStore {
    public static Context appContext;

    private CertificateStore() {
    }
}
