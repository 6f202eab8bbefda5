// Stand-in for the Firebase Storage task scheduler (StorageTaskScheduler) that the app carries
// under a renamed name; firebase-storage is not served here. Only the members the sources call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor uploadExecutor = Executors.newSingleThreadExecutor();
}
