/*
 * Mutable holder pairing an Android Account with its type, auth token and credentials.
 */
package unnamed;

import android.accounts.Account;

public final class AccountInfo
{
    public Account account;
    public String accountType;
    public String authToken;
    public Credentials credentials;
}
