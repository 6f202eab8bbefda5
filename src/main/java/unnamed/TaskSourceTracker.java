package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Completion sources still waiting; a finished one is removed under lock. */
public class TaskSourceTracker {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
}
