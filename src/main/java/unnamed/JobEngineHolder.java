package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs work queued for it with the JobScheduler: its engine receives the job, and
 * DispatchTask3 (kind 1) drains the job's work items, handing file information requests to
 * IntentRunnable.
 */
public class JobEngineHolder extends Service {
    public JobWorkEngine engine;

    @Override
    public void onCreate() {
        super.onCreate();
        engine = new JobWorkEngine(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return engine.getBinder();
    }
}
