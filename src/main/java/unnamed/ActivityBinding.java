package unnamed;

/**
 * Merged helper with several roles; EventStoreCloser only holds one (its clock field). Callers
 * add the members of their own role.
 */
public class ActivityBinding {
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
}
