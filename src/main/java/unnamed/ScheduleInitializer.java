package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Schedules upload work for every transport context that still has stored events.
 */
public final class ScheduleInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
