package unnamed;

import kotlinx.coroutines.Delay;

/**
 * Abstract coroutine base that also implements kotlinx Delay.
 */
public abstract class DelayedTask extends CoroutineBase implements Delay {
}
