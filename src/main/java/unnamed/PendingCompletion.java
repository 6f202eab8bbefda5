/*
 * Abstract throwable handler that also marks itself as a not-yet-completed coroutine state.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public abstract class PendingCompletion extends ThrowableHandler implements NotCompleted {
}
