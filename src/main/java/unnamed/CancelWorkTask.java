/*
 * Cancels one unit of work by its UUID inside a single database transaction, then asks the
 * schedulers to schedule work again from the updated database.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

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
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        // The cancel runs inside a transaction so its database changes commit together; if cancel
        // throws, setTransactionSuccessful is skipped and endTransaction discards them.
        workDatabase.beginTransaction();
        try {
            WorkTask.cancel(workManager, this.workId.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Scheduling runs only after the transaction has ended, so schedulers read the committed
        // state; an exception from cancel never reaches this line.
        Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
    }
}
