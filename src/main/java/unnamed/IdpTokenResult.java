package unnamed;

import com.google.firebase.FirebaseException;

/**
 * Result of an identity-provider token request: the value put in the redirect's fragment and the
 * error, if the request failed.
 */
public final class IdpTokenResult {
    public FirebaseException exception;
    public String fragmentValue;
}
