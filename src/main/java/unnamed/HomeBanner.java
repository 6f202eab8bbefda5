package unnamed;

import android.view.View;

/**
 * A home screen banner that ReceiverDispatcher hides on one broadcast: the banner, its dismiss
 * button, the switch that gates the feature, the connection whose work keeps it up, and the
 * free space last measured.
 */
public final class HomeBanner {
    public View bannerView;
    public View dismissButton;
    public View featureGate;
    public ConnectionManager deviceManager;
    public long freeSpaceBytes;
}
