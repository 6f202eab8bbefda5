package unnamed;

/**
 * Work that an app state listener starts on its own thread. Kind 1: the gallery session came
 * back to the foreground, so it sends its storage status again (the flag asks for a refresh).
 * Kind 4: the player's power monitor learns whether the device runs on battery.
 */
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public UiTaskRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            GalleryTransferSession session = (GalleryTransferSession) ((AppStateListener) target).target;
            session.sendStorageStatus(flag);
        } else if (kind == 4) {
            // The battery broadcast's receiver hands over whether the device runs unplugged.
            ((DelegatingMediaClock) ((ActionReceiver) target).target).enabled = flag;
        }
    }
}
