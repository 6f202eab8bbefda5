package unnamed;

import com.google.android.gms.internal.auth.zzbt;

/**
 * Holds the Google sign-in API descriptor, built once during class initialisation.
 */
public abstract class AuthApis {

    public static final com.google.android.gms.common.api.b GOOGLE_SIGN_IN_API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        SignInApiAdapter adapter = new SignInApiAdapter(5);
        // Reading the proxy holder's fields makes sure that class is initialised.
        com.google.android.gms.common.api.b proxyApi = ProxyApis.api;
        // The descriptor's name string, adapter and client key are fixed here and never replaced.
        GOOGLE_SIGN_IN_API = new com.google.android.gms.common.api.b("Auth.GOOGLE_SIGN_IN_API", adapter, clientKey);
        zzbt proxyImplementation = ProxyApis.implementation;
    }

}
