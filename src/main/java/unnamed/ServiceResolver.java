package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Resolves a found NSD service (before API 34); the resolved service is filed as ServiceInfoListener
 * files its updates.
 */
public final class ServiceResolver implements NsdManager.ResolveListener {
    public final ConnectionManager registry;

    public ServiceResolver(ConnectionManager registry) {
        this.registry = registry;
    }

    public void resolve(NsdServiceInfo serviceInfo) {
        NsdManager manager = registry.nsdManager;
        if (manager != null) {
            manager.resolveService(serviceInfo, new ServiceResolver(registry));
        }
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Logger2.logWarning(ConnectionManager.TAG, "resolve failed " + serviceInfo.getServiceName() + " " + errorCode);
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        new ServiceInfoListener(registry, serviceInfo.getServiceType()).onServiceUpdated(serviceInfo);
    }
}
