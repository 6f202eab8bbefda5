package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its tasks on delegate, a few workers at a time. A worker
 * (BackgroundTask's default case) takes queued tasks with nextTask until none is left.
 */
public abstract class BoundedDispatcher extends CoroutineDispatcher {
    public CoroutineDispatcher delegate;

    /** The next queued task, or null when the queue is empty and the worker should stop. */
    public abstract Runnable nextTask();
}
