package unnamed;

/**
 * Merged helper with several roles; EventStoreCloser only holds one (its clock field). Callers
 * add the members of their own role.
 */
public class ActivityBinding implements androidx.lifecycle.Observer {
    /** The QR scanner screen's binding: its root and the camera preview. */
    public android.view.View root;
    public android.view.View previewView;

    /** A held object and the role it serves, e.g. the drag-and-drop permissions of a drop (7). */
    public Object target;
    public int kind;

    public ActivityBinding(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ActivityBinding(android.view.View root, android.view.View previewView) {
        this.root = root;
        this.previewView = previewView;
    }

    /** The software keyboard controller of an insets controller: impl shows and hides the IME. */
    public Object impl;

    public ActivityBinding(android.view.View view) {
        this.impl = new KeyboardControllerImpl(view, null);
    }

    public ActivityBinding(android.view.WindowInsetsController insetsController) {
        this.impl = new KeyboardControllerImpl(null, insetsController);
    }

    /**
     * Kind 18: the send screen's relay server answer (address, key, token, expiry, connection
     * type and TCP port, or only the failure flag), kept here for the screen to read.
     */
    public android.os.Bundle serverInfo;

    public void onServerInfo(android.os.Bundle data) {
        this.serverInfo = data;
        Logger2.logDebug("ActivityBinding", "relay server info: " + data);
    }

    /**
     * Kind 17: the remote file explorer's folder count (state.seventh), which TaskRunner sets after
     * each listing; it is recorded in the debug log.
     */
    @Override
    public void onChanged(Object folderCount) {
        Logger2.logDebug("ActivityBinding", "remote folders listed: " + folderCount);
    }
}
