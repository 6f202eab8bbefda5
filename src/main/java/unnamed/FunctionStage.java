/*
 * Wraps a Function and post-processes its result according to kind. Kinds 0 and 2 return the
 * delegate's result after a null check. Kind 1 and every other value treat the result as a Stream
 * and attach a PeekConsumer through peek.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

public final class FunctionStage implements Function
{
    public final Function delegate;
    public final int kind;
    
    public FunctionStage(final Function delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final Object apply = delegate.apply(o);
                // getClass() throws NullPointerException if the delegate returned null.
                apply.getClass();
                return apply;
            }
            case 1: {
                // peek is lazy: the consumer runs for each element only when the returned stream
                // is consumed.
                return ((Stream)delegate.apply(o)).peek(new PeekConsumer());
            }
            case 2: {
                final Object apply2 = delegate.apply(o);
                apply2.getClass();
                return apply2;
            }
            default: {
                return ((Stream)delegate.apply(o)).peek(new PeekConsumer());
            }
        }
    }
}
