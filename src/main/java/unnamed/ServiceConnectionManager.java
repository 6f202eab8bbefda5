package unnamed;

import android.os.Handler;

import java.util.HashMap;

/**
 * The process's service-connection supervisor: the records of bound services by ServiceKey and
 * the handler that unbinds an idle one after unbindDelayMillis. Binding itself (bind) is left to
 * a concrete supervisor; none is built here.
 */
public abstract class ServiceConnectionManager extends ServiceConnectionManager2 {
    public final HashMap connectionRecords = new HashMap();
    public Handler handler;
    public long unbindDelayMillis;
    public android.content.Context context;
    public com.google.android.gms.common.stats.ConnectionTracker tracker;
}
