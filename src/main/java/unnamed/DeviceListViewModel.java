package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Device list state kept across the device list fragment's re-creation: the shown devices and
 * their status, and the per-source maps they are merged from.
 */
public class DeviceListViewModel extends ViewModel {
    public final LinkedHashMap deviceMap = new LinkedHashMap();
    public final LinkedHashMap statusMap = new LinkedHashMap();
    public final ConcurrentSkipListMap peerMap = new ConcurrentSkipListMap();
    public final ConcurrentSkipListMap pendingMap = new ConcurrentSkipListMap();
    public final ConcurrentSkipListMap deviceIndexMap = new ConcurrentSkipListMap();
    public final ConcurrentSkipListMap sessionMap = new ConcurrentSkipListMap();

    /** Forgets every device of every source, so the list is built again from new results. */
    public void reset() {
        deviceMap.clear();
        statusMap.clear();
        peerMap.clear();
        pendingMap.clear();
        deviceIndexMap.clear();
        sessionMap.clear();
    }
}
