package unnamed;

/**
 * UI-thread task posted by a LogDispatcher when the local device must be updated; kind selects
 * the role. The role's work is not known, so run() does nothing.
 */
public final class StatusRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public StatusRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
