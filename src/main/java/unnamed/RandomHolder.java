package unnamed;

import java.util.Random;

/**
 * A per-thread source of random numbers: each thread gets its own java.util.Random on first use.
 */
public final class RandomHolder extends ThreadLocal {
    public final int kind;

    public RandomHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
