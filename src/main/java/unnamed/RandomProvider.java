package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSupplier {
    public final RandomHolder randomHolder = new RandomHolder(0);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        // A null from the holder fails here with "get(...)" before the cast to Random.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
