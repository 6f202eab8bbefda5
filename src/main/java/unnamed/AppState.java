/*
 * Holds shared mutable state in public fields. These are component references, connection and
 * scanning flags, and runnables with two Handlers to post them on. It also holds the scanner
 * camera and the callback that receives its preview frames.
 */
package unnamed;

import android.os.Handler;

public final class AppState {
    public static final int DEFAULT_STATE = 0;
    public CameraConfig connectionManager;
    public NetworkMonitor authClient;
    public ComponentDiscovery settingsStore;
    public boolean isConnected;

    public boolean isScanning;

    public Runnable primaryTask;
    public Runnable secondaryTask;

    public PaintSpec deviceList;

    public Handler mainHandler;
    public Handler retryHandler;

    public Runnable fallbackTask;
    public com.journeyapps.barcodescanner.camera.CameraSettings sessionInfo;
    /** The open scanner camera and the callback its preview frames go to. */
    public android.hardware.Camera camera;
    public PreviewFrameCallback previewCallback;
}
