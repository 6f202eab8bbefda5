package unnamed;

import java.util.concurrent.Callable;

/**
 * Waits, on its own thread, until a drop can go on. Kind 0: the drop permission screen has
 * registered with the manager. Kind 1: the clip the peer announced is in place.
 */
public final class ReadyCheckTask implements Callable<Boolean> {
    public final DragDropManager manager;
    public final int kind;

    public ReadyCheckTask(DragDropManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Boolean call() throws Exception {
        if (kind == 1) {
            return manager.clipData != null;
        }
        while (manager.permissionActivity == null) {
            Thread.sleep(50L);
        }
        return true;
    }
}
