package unnamed;

import android.os.Handler;

/**
 * Sign-out callback host: the work after sign-out is posted to the owner's handler.
 */
public final class SignOutHost {
    public Owner owner;

    public static final class Owner {
        public Handler handler;
    }
}
