package unnamed;

/**
 * A job that runs when its time comes, queued by deadline behind the static head node. The
 * worker thread that drains the queue (ProxyWorker kind 0) takes the jobs through
 * EmojiTextProcessor.nextJob under the JobTask.class lock, and stops when it gets head back.
 */
public abstract class JobTask {
    /** The queue's first (empty) node; null while no worker runs. */
    public static JobTask head;
    public JobTask next;
    /** When the job is due, in System.nanoTime() terms. */
    public long dueAt;

    /** Called by the worker thread once the job is due. */
    public abstract void execute();
}
