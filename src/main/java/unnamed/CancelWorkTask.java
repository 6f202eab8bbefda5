package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class CancelWorkTask extends WorkTask {
    public final WorkManagerImpl workManager;
    public final UUID workId;

    public CancelWorkTask(@NonNull WorkManagerImpl workManager, @NonNull UUID workId) {
        this.workManager = workManager;
        this.workId = workId;
    }

    @Override
    @WorkerThread
    public final void runInternal() {
        WorkManagerImpl workManager = this.workManager;
        WorkDatabase workDatabase = workManager.workDatabase;
        // Cancellation runs between c() and k(). k() always runs, and o() is reached only if
        // cancel does not throw.
        workDatabase.c();
        try {
            WorkTask.cancel(workManager, this.workId.toString());
            workDatabase.o();
        } finally {
            workDatabase.k();
        }
        // Reached only when cancel returns normally. An exception propagates after the finally
        // block and skips this.
        WorkCleaner.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
    }
}
