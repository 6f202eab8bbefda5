/*
 * Abstract base for coroutine dispatchers; it declares no members of its own.
 */
package unnamed;

public abstract class CoroutineBase extends kotlinx.coroutines.CoroutineDispatcher {
}
