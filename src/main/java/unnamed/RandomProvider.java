/*
 * Gives Kotlin's platform random a java.util.Random, read from randomHolder on each getImpl call
 * after a non-null check.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public final RandomHolder randomHolder = new RandomHolder(0);

    @Override
    public final Random getImpl() {
        Object obj = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
