package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * Client builder of the sign-in APIs (kind 5: Google sign-in, kind 8: work account). The sign-in
 * service is not rebuilt here, so it builds no client of its own: the library default applies.
 */
public final class SignInApiAdapter extends Api.AbstractClientBuilder {
    public final int kind;

    public SignInApiAdapter(int kind) {
        this.kind = kind;
    }
}
