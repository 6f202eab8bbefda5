/*
 * Singleton callback that limits thumbnail transfer requests using static state shared in
 * AppConstants. requeueTransfer copies a BrowseState. While countC is below 5, it increments the
 * count, records the copy in cacheMapD, and starts a ProtoRequestThread only if LogUploader allows
 * sending, the UdtManager is connected and both debug flags are on. At 5 or more, the copy is
 * parked in cacheMapE instead. resendPending walks cacheMapE, resubmits parked entries while the
 * count stays below 5, and removes each one it resubmits.
 */
package unnamed;

import android.content.Context;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.interfacemanager.P2PThumbnailTransferCallbackInterface;

import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class ThumbnailTransferCallback implements P2PThumbnailTransferCallbackInterface {

    public static ThumbnailTransferCallback instance = null;
    public LogUploader settings;
    public UdtManager udtManager;

    static {
        StringDecoder.decode(-1102920763984233992L);
    }

    /**
     * Builds the single instance on the first call, wires in the current UdtManager and
     * LogUploader, and registers it with ListenerRegistry. Later calls ignore the context
     * argument.
     */
    public static synchronized ThumbnailTransferCallback getInstance(Context context) {
        if (instance == null) {
            ThumbnailTransferCallback callback = new ThumbnailTransferCallback();
            callback.udtManager = UdtManager.instance;
            callback.settings = LogUploader.getInstance(context);
            ListenerRegistry.thumbnailCallback = callback;
            instance = callback;
        }
        return instance;
    }

    @Override
    public final synchronized void resendPending() {
        String logTag = StringDecoder.decode(-1102918659450258952L);
        String logMsg = StringDecoder.decode(-1102918758234506760L);
        int mapSize = AppConstants.cacheMapE.size();
        String logTag2 = StringDecoder.decode(-1102919028817446408L);
        Logger2.logDebug(logTag, logMsg + mapSize + logTag2 + AppConstants.countC);

        Iterator it = AppConstants.cacheMapE.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            BrowseState dl = (BrowseState) entry.getValue();
            String key = (String) entry.getKey();
            Logger2.logDebug(StringDecoder.decode(-1102919166256399880L), StringDecoder.decode(-1102919265040647688L) + key);
            // The check runs before requeueTransfer, which then takes its below-limit branch and
            // writes only to cacheMapD, so it.remove() is the only change made to cacheMapE during
            // iteration. Example: with countC at 3 and four parked entries, two are resubmitted
            // (count 4, then 5) and two stay parked.
            if (AppConstants.countC < 5) {
                requeueTransfer(dl);
                it.remove();
            }
        }
    }

    @Override
    public final void requeueTransfer(BrowseState dl) {
        String logTag1 = StringDecoder.decode(-1102919737487050248L);
        String logMsg1 = StringDecoder.decode(-1102919836271298056L);
        Logger2.logDebug(logTag1, logMsg1 + AppConstants.countC);

        // Shallow copy: a new object with the same key, data and extra references, so the stored
        // entry is distinct from the caller's object.
        BrowseState copy = new BrowseState();
        copy.key = dl.key;
        copy.data = dl.data;
        copy.extra = dl.extra;

        // At or above the limit of 5, the request waits in cacheMapE for resendPending. An earlier
        // entry with the same key is replaced.
        if (AppConstants.countC >= 5) {
            AppConstants.cacheMapE.put(copy.key, copy);
        } else {
            // The count goes up before any send is attempted, so it also counts requests for which
            // no thread is started.
            AppConstants.countC = AppConstants.countC + 1;
            AppConstants.cacheMapD.put(copy.key, copy);

            String logTag2 = StringDecoder.decode(-1102920527761032712L);
            String logMsg2 = StringDecoder.decode(-1102920626545280520L);
            Logger2.logDebug(logTag2, logMsg2 + udtManager.connected);

            if (settings.canSend() && udtManager.connected) {
                OkHttpClient httpClient = RelayClient.httpClient;
                // A thread starts only when both flags are on. Otherwise only a warning is logged,
                // and the copy remains in cacheMapD.
                if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                    ProtoRequestThread thread = new ProtoRequestThread(copy, 2);
                    thread.start();
                } else {
                    String logTag3 = StringDecoder.decode(-1101860589961922056L);
                    String logMsg3 = StringDecoder.decode(-1101860645796496904L);
                    Logger2.logWarning(logTag3, logMsg3);
                }
            }
        }
    }
}
