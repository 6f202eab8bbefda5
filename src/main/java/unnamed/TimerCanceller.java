package unnamed;

import java.util.Timer;
import java.util.function.BiConsumer;

/** Walks a map of timers (for Map.forEach) and cancels each one. */
public final class TimerCanceller implements BiConsumer<Object, Object> {
    public final int kind;

    public TimerCanceller(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        ((Timer) value).cancel();
    }
}
