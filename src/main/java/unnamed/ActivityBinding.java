package unnamed;

/**
 * Merged helper with several roles; EventStoreCloser only holds one (its clock field). Callers
 * add the members of their own role.
 */
public class ActivityBinding {
    /** The QR scanner screen's binding: its root and the camera preview. */
    public android.view.View root;
    public android.view.View previewView;

    public ActivityBinding(android.view.View root, android.view.View previewView) {
        this.root = root;
        this.previewView = previewView;
    }
}
