package unnamed;

/**
 * Base of the worker results; each kind is a subclass.
 */
public abstract class WorkerResult {
}
