package unnamed;

/**
 * Runnable shared by several owners; kind picks the owner type and the action.
 * Kind 1: DeviceListFragment, shows the blocking hint (or the device list) on the UI thread.
 * Kind 19: StreamUploadTask, runs the upload on the upload executor.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((DeviceListFragment) target).showBlockingHint();
                return;
            case 19:
                ((StreamUploadTask) target).run();
                return;
            default:
                throw new IllegalStateException("UiRunnable kind " + kind);
        }
    }
}
