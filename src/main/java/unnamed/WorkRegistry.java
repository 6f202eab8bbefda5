package unnamed;

import java.util.HashMap;

/** The running work items by work spec id; read and written holding lock. */
public class WorkRegistry {
    public final Object lock = new Object();
    public final HashMap<String, WorkRecord> workers = new HashMap<>();

    /** Called holding lock. */
    public WorkRecord getWorker(String workSpecId) {
        return workers.get(workSpecId);
    }
}
