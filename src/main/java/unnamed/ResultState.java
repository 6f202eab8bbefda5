package unnamed;

/**
 * Base of the operation states; each state is a subclass.
 */
public abstract class ResultState {
}
