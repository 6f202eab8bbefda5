/*
 * Builds the shared GOOGLE_SIGN_IN_API descriptor in the static initializer from a new client key
 * and a SignInApiAdapter, so it exists from the first access to the class.
 */
package unnamed;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzbt;

public abstract class AuthApis {

    public static final Api GOOGLE_SIGN_IN_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        SignInApiAdapter adapter = new SignInApiAdapter(5);
        // Reading the proxy holder's fields makes sure that class is initialised.
        Api proxyApi = AuthProxy.API;
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", adapter, clientKey);
        // The cast makes class initialisation fail if AuthProxy.ProxyApi is not a zzbt; the cast
        // result is not kept.
        zzbt proxyImplementation = (zzbt) AuthProxy.ProxyApi;
    }

}
