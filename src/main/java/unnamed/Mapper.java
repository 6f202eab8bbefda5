package unnamed;

/**
 * Maps an input value to an output value.
 */
public abstract class Mapper<Input extends Object, Output extends Object> {

    public abstract Output apply(Input input);

    @Override
    public final String toString() {
        // Final, so every subclass prints its simple class name plus identity string.
        return getClass().getSimpleName() + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }
}
