package unnamed;

import com.teltario.glidex.utils.interfacemanager.P2PThumbnailTransferCallbackInterface;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Who is listening for remote browse results: the objects that registered themselves in
 * listeners, the thumbnail transfer callback, and the sign-in listeners waiting for an activity
 * result, by request code.
 */
public final class ListenerRegistry {
    public static final ArrayList listeners = new ArrayList();
    public static P2PThumbnailTransferCallbackInterface thumbnailCallback;
    public static ListenerRegistry instance;
    public final HashMap<Integer, IUiListener> uiListeners = new HashMap<>();

    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    /** The listener waiting for this request code; null when none is. */
    public IUiListener getListener(int requestCode) {
        synchronized (uiListeners) {
            return uiListeners.get(requestCode);
        }
    }
}
