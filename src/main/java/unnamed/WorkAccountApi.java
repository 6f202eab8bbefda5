/*
 * Defines the Play services Api object named WorkAccount.API once at class initialization, pairing
 * a SignInApiAdapter of kind 8 as its client builder with a fresh client key.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApi
{

    public static final Api API;

    static {
        final Api.ClientKey authCallbacks = new Api.ClientKey();
        final SignInApiAdapter connectionCallbacks = new SignInApiAdapter(8);
        API = new Api("WorkAccount.API", connectionCallbacks, authCallbacks);
        new zzal();
    }

}
