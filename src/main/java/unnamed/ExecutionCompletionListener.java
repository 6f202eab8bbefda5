package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionCompletionListener implements ExecutionListener {
    public final Executor executor;
    public final List schedulers;
    public final WorkDatabase database;
    public final Configuration scheduler;

    public ExecutionCompletionListener(SerialExecutor serialExecutor, List list, Configuration scheduler, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.schedulers = list;
        this.scheduler = scheduler;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId machine, boolean needsReschedule) {
        List list = this.schedulers;
        Configuration scheduler = this.scheduler;
        ScheduleRunnable executionTask = new ScheduleRunnable(list, machine, scheduler, this.database, 2);
        this.executor.execute(executionTask);
    }
}
