package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;

import java.net.InetAddress;

/**
 * Follows one found NSD service (API 34 and later): every update files the device, with its
 * address and port, in the connection manager's services by upper-cased name.
 */
public final class ServiceInfoListener implements NsdManager.ServiceInfoCallback {
    public final ConnectionManager registry;
    public final String serviceType;

    public ServiceInfoListener(ConnectionManager registry, String serviceType) {
        this.registry = registry;
        this.serviceType = serviceType;
    }

    @Override
    public void onServiceInfoCallbackRegistrationFailed(int errorCode) {
        Logger2.logWarning(ConnectionManager.TAG, "service info callback failed " + errorCode);
    }

    @Override
    public void onServiceUpdated(NsdServiceInfo serviceInfo) {
        TargetDeviceInfo device = new TargetDeviceInfo();
        device.deviceName = serviceInfo.getServiceName();
        device.nsdType = serviceType;
        LocalTcpInfo tcp = new LocalTcpInfo(new org.json.JSONObject());
        for (InetAddress address : serviceInfo.getHostAddresses()) {
            tcp.ipList.add(address.getHostAddress());
        }
        tcp.port = serviceInfo.getPort();
        device.localTcpInfo = tcp;
        registry.services.put(serviceInfo.getServiceName().toUpperCase(), device);
        if (registry.serviceInfoCallback != null) {
            registry.serviceInfoCallback.onServiceUpdated(serviceType, registry.services);
        }
    }

    @Override
    public void onServiceLost() {
        Logger2.logInfo(ConnectionManager.TAG, "service lost " + serviceType);
    }

    @Override
    public void onServiceInfoCallbackUnregistered() {
        Logger2.logInfo(ConnectionManager.TAG, "service info callback unregistered " + serviceType);
    }
}
