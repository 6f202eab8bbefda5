/*
 * Handles NsdManager discovery events for one service type on behalf of a shared
 * ConnectionManager. Start, stop and failure callbacks only log. On API 34 and later, a found
 * service is watched through a ServiceInfoListener kept per service name; on earlier versions it
 * goes to the registry's resolver. A lost service is removed from the registry's services map, and
 * the registry's callback then receives what remains.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.teltario.glidex.ui.ServiceInfoCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    /**
     * A single thread shared by every listener instance, so service-info updates run one at a time
     * and never concurrently.
     */
    private static final Executor SERVICE_INFO_EXECUTOR = Executors.newSingleThreadExecutor();

    public final ConnectionManager registry;
    /**
     * The type this listener was created for; it is passed to each new ServiceInfoListener and to
     * the services callback.
     */
    public final String serviceType;

    public ServiceDiscoveryListener(ConnectionManager registry, String serviceType) {
        this.registry = registry;
        this.serviceType = serviceType;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String serviceType) {
        String s = StringDecoder.decode(-1102800968756413960L);
        LogUtils.logWithString(-1102801016001054216L, new StringBuilder(), serviceType, s);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String serviceType) {
        String m = StringDecoder.decode(-1102801157734974984L);
        LogUtils.logWithString(-1102801204979615240L, new StringBuilder(), serviceType, m);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        Logger2.logMessage(StringDecoder.decode(-1102801346713536008L), StringDecoder.decode(-1102801393958176264L) + serviceInfo);
        // A type mismatch is only logged as an error; the service is still processed below.
        if (!serviceInfo.getServiceType().equals(StringDecoder.decode(-1102801518512227848L))) {
            Logger2.logError(StringDecoder.decode(-1102801565756868104L), StringDecoder.decode(-1102801613001508360L) + serviceInfo.getServiceType());
        }
        // On API 34 and later, a service-info callback keeps delivering updates. It is stored
        // under the service name so it can be found again; an earlier callback for the same name
        // is unregistered first, and all callbacks share one single-thread executor.
        if (Build.VERSION.SDK_INT >= 34) {
            Object previous = this.registry.serviceInfoCallbacks.remove(serviceInfo.getServiceName());
            if (previous != null) {
                try {
                    this.registry.nsdManager.unregisterServiceInfoCallback((NsdManager.ServiceInfoCallback) previous);
                } catch (IllegalArgumentException e) {
                    // The earlier callback was not registered or is already unregistered.
                }
            }
            ServiceInfoListener serviceInfoListener = new ServiceInfoListener(this.registry, this.serviceType);
            this.registry.nsdManager.registerServiceInfoCallback(serviceInfo, SERVICE_INFO_EXECUTOR, serviceInfoListener);
            this.registry.serviceInfoCallbacks.put(serviceInfo.getServiceName(), serviceInfoListener);
            return;
        }
        // Below API 34 a found service goes to the resolver; if none is set, the find is only
        // logged.
        ServiceResolver serviceResolver = this.registry.resolver;
        if (serviceResolver != null) {
            serviceResolver.resolve(serviceInfo);
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        Logger2.logMessage(StringDecoder.decode(-1102801771915298312L), StringDecoder.decode(-1102801819159938568L) + serviceInfo);
        // Names are uppercased for the lookup, so entries must be stored under upper-case keys for
        // this removal to match.
        this.registry.services.remove(serviceInfo.getServiceName().toUpperCase());
        ServiceInfoCallback serviceInfoCallback = this.registry.serviceInfoCallback;
        if (serviceInfoCallback != null) {
            // The callback gets the whole remaining map rather than the lost entry; for example,
            // after one of two services is lost it receives a map with one entry.
            serviceInfoCallback.onServiceFound(this.serviceType, this.registry.services);
        } else {
            Logger2.logWarning(StringDecoder.decode(-1102801939419022856L), StringDecoder.decode(-1102801986663663112L));
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
        String m = StringDecoder.decode(-1102800440475436552L);
        StringBuilder o = new StringBuilder();
        // Only logs the service type and the NSD error code; discovery is not restarted here.
        LogUtils.appendDecoded(-1102800487720076808L, o, str);
        Logger2.logError(m, o.append(StringDecoder.decode(-1102800646633866760L)).append(i).toString());
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
        String m = StringDecoder.decode(-1102800706763408904L);
        StringBuilder o = new StringBuilder();
        // Same log shape as a start failure, with a separate decoded tag and message.
        LogUtils.appendDecoded(-1102800754008049160L, o, str);
        Logger2.logError(m, o.append(StringDecoder.decode(-1102800908626871816L)).append(i).toString());
    }
}
