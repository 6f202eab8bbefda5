package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltario.glidex.nsdmanager.NSDRegisterStateCallback;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Runs the local mirror and extender servers: start opens a server socket for the type and
 * announces it over NSD, stop withdraws it and closes the socket. The callback hears every
 * registration change with its port.
 */
public final class ServerManager {
    public static final String MIRROR = "mirror";
    public static final String EXTENDER = "extender";
    private static ServerManager instance;

    public final NsdManager nsdManager;
    public NSDRegisterStateCallback callback;
    public boolean mirrorEnabled;
    public boolean extenderEnabled;
    public ServerSocket mirrorSocket;
    public ServerSocket extenderSocket;
    private NsdManager.RegistrationListener mirrorRegistration;
    private NsdManager.RegistrationListener extenderRegistration;

    private ServerManager(Context context) {
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    public static synchronized ServerManager getInstance(Context context) {
        if (instance == null) {
            instance = new ServerManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start(String type) {
        boolean mirror = MIRROR.equals(type);
        if (mirror ? mirrorEnabled : extenderEnabled) {
            return;
        }
        try {
            ServerSocket socket = new ServerSocket(0);
            NsdManager.RegistrationListener registration = new Registration(type, socket.getLocalPort());
            NsdServiceInfo info = new NsdServiceInfo();
            info.setServiceName(type);
            info.setServiceType("_" + type + "._tcp");
            info.setPort(socket.getLocalPort());
            nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, registration);
            if (mirror) {
                mirrorSocket = socket;
                mirrorRegistration = registration;
                mirrorEnabled = true;
            } else {
                extenderSocket = socket;
                extenderRegistration = registration;
                extenderEnabled = true;
            }
        } catch (IOException e) {
            Logger2.logException("ServerManager", "start " + type, e);
        }
    }

    public synchronized void stop(String type) {
        boolean mirror = MIRROR.equals(type);
        ServerSocket socket = mirror ? mirrorSocket : extenderSocket;
        NsdManager.RegistrationListener registration = mirror ? mirrorRegistration : extenderRegistration;
        if (registration != null) {
            try {
                nsdManager.unregisterService(registration);
            } catch (IllegalArgumentException e) {
                Logger2.logException("ServerManager", "unregister " + type, e);
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger2.logException("ServerManager", "close " + type, e);
            }
        }
        if (mirror) {
            mirrorSocket = null;
            mirrorRegistration = null;
            mirrorEnabled = false;
        } else {
            extenderSocket = null;
            extenderRegistration = null;
            extenderEnabled = false;
        }
    }

    /** Passes the outcome of one type's NSD registration to the callback. */
    private final class Registration implements NsdManager.RegistrationListener {
        private final String type;
        private final int port;

        Registration(String type, int port) {
            this.type = type;
            this.port = port;
        }

        private void report(boolean registered) {
            NSDRegisterStateCallback listener = callback;
            if (listener != null) {
                listener.onRegisterStateChanged(type, registered, port);
            }
        }

        @Override
        public void onServiceRegistered(NsdServiceInfo serviceInfo) {
            report(true);
        }

        @Override
        public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
            Logger2.logWarning("ServerManager", "registration of " + type + " failed: " + errorCode);
            report(false);
        }

        @Override
        public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
            report(false);
        }

        @Override
        public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
            Logger2.logWarning("ServerManager", "unregistration of " + type + " failed: " + errorCode);
        }
    }
}
