package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.Api;

/**
 * Sign-out callback host: the work after sign-out is posted to the owner's handler.
 */
public final class SignOutHost {
    public Owner owner;
    public Api.Client client;

    /** Disconnects the client, if it is connected. */
    public void release() {
        if (this.client != null && this.client.isConnected()) {
            this.client.disconnect();
        }
    }

    public static final class Owner {
        public Handler handler;
    }
}
