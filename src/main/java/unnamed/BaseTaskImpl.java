package unnamed;

/**
 * Adds no members; all behavior comes from BaseTask.
 */
public final class BaseTaskImpl extends BaseTask {
}
