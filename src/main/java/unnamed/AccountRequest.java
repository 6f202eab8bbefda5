/*
 * Holds an account sign-in request: the account, a read-only view of the requested scopes,
 * authority and token type. Policy is fixed to SignInOptions.zaa, extras is always empty,
 * allowedScopes is built as a separate unmodifiable copy of the scopes, and cachedHash starts
 * null.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AccountRequest {

    public final SignInOptions policy;
    public final Account account;
    public final Set scopes;
    public final Map extras;
    public final Set allowedScopes;

    public final String authority;

    public Integer cachedHash;

    public final String tokenType;

    public AccountRequest(Account account, Set scopes, String authority, String tokenType) {
        this.account = account;
        // A null scopes set becomes the shared empty set, so scopes is never null; otherwise it is
        // an unmodifiable view of the caller's set, not a copy.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        this.extras = Collections.EMPTY_MAP;
        this.authority = authority;
        this.tokenType = tokenType;
        this.policy = SignInOptions.zaa;
        HashSet allScopes = new HashSet<>(this.scopes);
        // The extras map is always empty here; any entry is rejected.
        Iterator iterator = this.extras.values().iterator();
        if (iterator.hasNext()) {
            throw CommonUtils.castFailure(iterator);
        }

        this.allowedScopes = Collections.unmodifiableSet(allScopes);
    }
}
