package unnamed;

import com.google.firebase.FirebaseException;

/** An app check token, or the error that stood in the way of getting one. */
public final class AppCheckToken {
    public final String token;
    public final FirebaseException error;

    public AppCheckToken(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }

    public static AppCheckToken fromToken(String token) {
        return new AppCheckToken(token, null);
    }
}
