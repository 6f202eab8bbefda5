package unnamed;

/**
 * A job state that is not complete yet: whether it is active, and the list of its nodes. (Like
 * kotlinx.coroutines' own Incomplete, whose list type is final there and so can't be this tree's
 * list.)
 */
public interface Incomplete {
    boolean isActive();

    ActiveEmptyNode b();
}
