package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * One running work item: its spec, its worker and the future that receives the worker's result
 * (TaskRunner kind 26 starts the worker once its precondition future is done).
 */
public class WorkRecord {
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final SettableFuture resultFuture = SettableFuture.create();

    public WorkRecord(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }
}
