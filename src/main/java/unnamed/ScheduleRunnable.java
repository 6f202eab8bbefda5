package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

/**
 * Runs after a work item finished: cancels it in every scheduler, then schedules the eligible
 * work again.
 */
public final class ScheduleRunnable implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId id;
    public final Configuration configuration;
    public final WorkDatabase database;
    public final int kind;

    public ScheduleRunnable(List schedulers, WorkGenerationalId id, Configuration configuration, WorkDatabase database, int kind) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object scheduler : schedulers) {
            ((Scheduler) scheduler).cancel(id.getWorkSpecId());
        }
        Schedulers.schedule(configuration, database, (List<Scheduler>) schedulers);
    }
}
