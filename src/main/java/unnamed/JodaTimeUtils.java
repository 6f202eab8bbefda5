package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * State that Joda-Time's utilities share between calls.
 */
public abstract class JodaTimeUtils {
    public static final AtomicReference sharedState = new AtomicReference();
}
