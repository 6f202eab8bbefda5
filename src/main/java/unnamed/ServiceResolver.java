package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;

/**
 * Resolves a found NSD service (before API 34) into a device with its address and port, and files
 * it in the connection manager's services by upper-cased name.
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
        TargetDeviceInfo device = new TargetDeviceInfo();
        device.deviceName = serviceInfo.getServiceName();
        device.nsdType = serviceInfo.getServiceType();
        if (serviceInfo.getHost() != null) {
            LocalTcpInfo tcp = new LocalTcpInfo(new org.json.JSONObject());
            tcp.ipList.add(serviceInfo.getHost().getHostAddress());
            tcp.port = serviceInfo.getPort();
            device.localTcpInfo = tcp;
        }
        registry.services.put(serviceInfo.getServiceName().toUpperCase(), device);
        if (registry.serviceInfoCallback != null) {
            registry.serviceInfoCallback.onServiceFound(serviceInfo.getServiceType(), registry.services);
        }
    }
}
