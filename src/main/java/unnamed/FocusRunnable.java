package unnamed;

/**
 * Runnable shared by several owners; kind picks the owner type and the action.
 * Kind 0: ClipboardWatcher, removes its focus overlay (posted when the accessibility service goes away).
 * Kinds 2 (AutoFocusListener) and 6 (CancellableTimeout) are camera roles whose owner classes
 * (CameraController, ComponentDiscovery) are not in the tree yet.
 */
public final class FocusRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FocusRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ClipboardWatcher.removeOverlay((ClipboardWatcher) target);
                return;
            default:
                throw new IllegalStateException("FocusRunnable kind " + kind);
        }
    }
}
