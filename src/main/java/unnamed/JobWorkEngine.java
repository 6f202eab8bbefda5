package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

/**
 * Job engine of a JobEngineHolder: keeps the running job (c, guarded by the lock b) of the service
 * a, and starts draining its work when the job starts.
 */
public final class JobWorkEngine extends JobServiceEngine {
    public final JobEngineHolder a;
    public final Object b = new Object();
    public JobParameters c;

    public JobWorkEngine(JobEngineHolder service) {
        super(service);
        this.a = service;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        synchronized (b) {
            c = params;
        }
        new DispatchTask3(a).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Work items can no longer be dequeued or completed once the job stops.
        synchronized (b) {
            c = null;
        }
        return true;
    }
}
