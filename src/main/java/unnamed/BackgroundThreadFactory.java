package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names every thread it makes after name. Kind 0, the only kind the tree uses, is the emoji
 * loader's factory: its threads get priority 10 (the value of Process.THREAD_PRIORITY_BACKGROUND,
 * passed to Thread.setPriority as emoji2 does).
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;

    public BackgroundThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(10);
        return thread;
    }
}
