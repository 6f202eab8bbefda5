package unnamed;

import android.os.Handler;

/**
 * Plain mutable holder; until assigned elsewhere, fields start as null, false or zero.
 */
public final class AppState {
    public static final int DEFAULT_STATE = 0;
    public CameraConfig connectionManager;
    public NetworkMonitor authClient;
    public ComponentDiscovery settingsStore;
    public boolean isConnected;

    public boolean isScanning;

    public StateTask primaryTask;
    public StateTask secondaryTask;

    public PaintSpec deviceList;

    public Handler mainHandler;
    public Handler retryHandler;

    public StateTask fallbackTask;
    public SessionInfo sessionInfo;
}
