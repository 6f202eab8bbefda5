/*
 * Collects Google sign-in settings in public fields and turns them into a GoogleSignInOptions in
 * build. build adjusts the scope set first, then passes every field to the ten-argument
 * constructor through HiddenMembers.construct.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class GoogleSignInOptionsBuilder {
    public String accountName;
    public boolean forceCodeForRefreshToken;
    public boolean idTokenRequested;
    public String hostedDomain;
    public Account account;
    public boolean serverAuthRequested;
    public String serverClientId;
    public HashMap extensions;
    public HashSet scopes;

    public GoogleSignInOptionsBuilder() {
        scopes = new HashSet();
        extensions = new HashMap();
    }

    public GoogleSignInOptionsBuilder(int i) {
    }

    public final GoogleSignInOptions build() {
        HashSet hashSet = this.scopes;
        // When both zae and zad are present, only zae is kept; build edits this builder's own set,
        // so the change persists for later builds.
        if (hashSet.contains(GoogleSignInOptions.zae) && hashSet.contains(GoogleSignInOptions.zad)) {
            hashSet.remove(GoogleSignInOptions.zad);
        }
        // zac is added only when forceCodeForRefreshToken is set and either no account is given or
        // at least one scope is already present; with an account and no scopes, nothing is added.
        if (this.forceCodeForRefreshToken && (this.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.zac);
        }
        // The version is fixed at 3. Scopes are copied into a new list.
        // The constructor taking the extensions map is private in play-services-base 18.3.0.
        return (GoogleSignInOptions) HiddenMembers.construct(GoogleSignInOptions.class,
                new Class[] {int.class, ArrayList.class, Account.class, boolean.class, boolean.class, boolean.class, String.class, String.class, Map.class, String.class},
                3, new ArrayList(hashSet), this.account, this.forceCodeForRefreshToken, this.idTokenRequested, this.serverAuthRequested, this.serverClientId, this.hostedDomain, this.extensions, this.accountName);
    }
}
