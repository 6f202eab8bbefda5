/*
 * Lazily builds one shared PackageManagerWrapper per process and hands it to every caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class ServiceClientHolder
{
    public static final ServiceClientHolder INSTANCE;
    public PackageManagerWrapper client;
    static {
        (INSTANCE = new ServiceClientHolder()).client = null;
    }
    
    public static PackageManagerWrapper getClient(final Context context) {
        final ServiceClientHolder instance = ServiceClientHolder.INSTANCE;
        // Synchronizing on the singleton ensures only one wrapper is ever created, even when
        // several threads call at once; the first caller's context decides it, and later contexts
        // are ignored.
        synchronized (instance) {
            if (instance.client == null) {
                Context appContext;
                // The application context is preferred so the wrapper does not hold an Activity;
                // the given context is used only when getApplicationContext() returns null.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                }
                else {
                    appContext = context;
                }
                instance.client = new PackageManagerWrapper(appContext);
            }
            return instance.client;
        }
    }
}
