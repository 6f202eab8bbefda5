/*
 * Runnable that either runs a DeferredTask or calls its static finish step, chosen by mode.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {
    public final int mode;
    public final DeferredTask task;

    public DeferredTaskRunnable(DeferredTask deferredTask, int mode) {
        this.mode = mode;
        this.task = deferredTask;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                task.runTask();
                break;
            // Any mode other than 0 finishes the task.
            default:
                DeferredTask.finishTask(task);
                break;
        }
    }
}
