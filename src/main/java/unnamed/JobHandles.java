/*
 * Registers a completion handler on a Job; flag bit 0 clear sets onCancelling, and bit 1 set sets
 * invokeImmediately.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;

public abstract class JobHandles {
  public static DisposableHandle invokeOnCompletion(Job job, Function1 handler, int flags) {
    return job.invokeOnCompletion((flags & 1) == 0, (flags & 2) != 0, handler);
  }
}
