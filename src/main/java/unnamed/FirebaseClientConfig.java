package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.Random;

/**
 * Holds the context plus the auth and App Check providers. The backoff policy, scheduler and
 * random source are shared statically.
 */
public final class FirebaseClientConfig {
    public static final DelayPolicy backoffPolicy = new DelayPolicy(19);
    public static final Clock defaultScheduler = DefaultClock.getInstance();

    public static final Random random = new Random();
    public final InteropAppCheckTokenProvider appCheckProvider;
    public final InternalAuthProvider authProvider;
    public final Context context;
    /**
     * Volatile, so a change made on one thread is seen by other threads without locking.
     */
    public volatile boolean initialized;

    public FirebaseClientConfig(Context context, InternalAuthProvider authProvider, InteropAppCheckTokenProvider interopAppCheckTokenProvider) {
        this.context = context;
        this.authProvider = authProvider;
        this.appCheckProvider = interopAppCheckTokenProvider;
    }
}
