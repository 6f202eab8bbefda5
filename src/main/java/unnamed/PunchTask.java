package unnamed;

import java.util.concurrent.Callable;

/**
 * A small job run on an executor; role picks what it does. Role 3 (VirtualScreenSession.probe):
 * waits until the session's display setup has finished (running is set) and answers true; the
 * caller bounds the wait. No other role is constructed in the tree.
 */
public final class PunchTask implements Callable<Object> {
    public final Object target;
    public final int role;

    public PunchTask(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public Object call() throws Exception {
        if (role == 3) {
            VirtualScreenSession session = (VirtualScreenSession) target;
            while (!session.running) {
                Thread.sleep(50);
            }
            return Boolean.TRUE;
        }
        return null;
    }
}
