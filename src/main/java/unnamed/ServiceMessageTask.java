package unnamed;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;

import com.teltario.glidex.App;

/**
 * Sends one message bundle to a found file transfer service. Kind 0: a session (file list) bundle,
 * which a new task to the service carries; kind 1: a status bundle carrying a bind code, over the
 * active connection.
 */
public final class ServiceMessageTask implements Runnable {
    public final NsdServiceInfo serviceInfo;
    public final Bundle message;
    public final int kind;

    public ServiceMessageTask(NsdServiceInfo serviceInfo, Bundle message, int kind) {
        this.serviceInfo = serviceInfo;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ConnectionManager.getInstance(App.appContext).sendSession(serviceInfo, message);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("service", serviceInfo);
        bundle.putBundle(kind == 0 ? "session" : "status", message);
        ConnectionManager.getInstance(App.appContext).sendBundle(bundle);
    }
}
