package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltario.glidex.transfer.SearchServiceInfo;

import java.net.InetAddress;

/**
 * Follows one found NSD service (API 34 and later): every update files the service, with its
 * address, TXT attributes and the service itself, in the connection manager's services by
 * upper-cased name, and hands the services to the discovery callback as found.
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
        SearchServiceInfo service = new SearchServiceInfo();
        // A device's name ends with its id in parentheses, as the device list shows it (getDisplayName).
        String name = serviceInfo.getServiceName();
        int open = name.lastIndexOf(40);
        if (open > 0 && name.lastIndexOf(41) == name.length() - 1) {
            service.name = name.substring(0, open);
            service.address = name.substring(open + 1, name.length() - 1);
        } else {
            service.name = name;
            for (InetAddress address : serviceInfo.getHostAddresses()) {
                service.address = address.getHostAddress();
            }
        }
        service.nsdServiceInfo = serviceInfo;
        service.deviceType = attribute(serviceInfo, -1101172707999794696L);
        service.platformType = attribute(serviceInfo, -1101172725179663880L);
        registry.services.put(serviceInfo.getServiceName().toUpperCase(), service);
        if (registry.serviceInfoCallback != null) {
            registry.serviceInfoCallback.onServiceFound(serviceType, registry.services);
        }
    }

    /** A number in the service's TXT attributes, under the id that FileListFragment.sendSession writes it. */
    public static int attribute(NsdServiceInfo serviceInfo, long id) {
        byte[] value = serviceInfo.getAttributes().get(StringDecoder.decode(id));
        try {
            return value != null ? Integer.parseInt(new String(value, java.nio.charset.StandardCharsets.UTF_8)) : 0;
        } catch (NumberFormatException e) {
            return 0;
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
