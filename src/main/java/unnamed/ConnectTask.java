package unnamed;

/**
 * A step of a Play service connection, run on the connection's handler or queued until the
 * service is connected. An exception from the step fails the task's completion source, if it has
 * one.
 */
public abstract class ConnectTask extends AppUpdateRemoteTask implements Runnable {

    public ConnectTask() {
        super(null);
    }

    @Override
    public final void run() {
        try {
            run2();
        } catch (Exception e) {
            if (this.taskSource != null) {
                this.taskSource.trySetException(e);
            }
        }
    }

    public abstract void run2();
}
