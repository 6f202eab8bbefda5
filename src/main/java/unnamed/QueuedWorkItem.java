package unnamed;

import android.app.job.JobWorkItem;

/**
 * One work item dequeued from the job of the engine b; completed on that job when handled.
 */
public final class QueuedWorkItem {
    public final JobWorkItem a;
    public final JobWorkEngine b;

    public QueuedWorkItem(JobWorkEngine engine, JobWorkItem work) {
        this.b = engine;
        this.a = work;
    }
}
