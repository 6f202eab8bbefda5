/*
 * Creates threads in one of two ways chosen by constructor. The no-argument form builds a plain
 * Thread with a decoded name, while the delegating form passes each Runnable, wrapped in
 * WrappedRunnable with kind 4, to another factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public Object delegate;
    public final int kind;

    public NamedThreadFactory() {
        this.kind = 0;
    }

    public NamedThreadFactory(final ThreadFactory delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        switch (kind) {
            case 1: {
                return ((ThreadFactory)delegate).newThread(new WrappedRunnable(r, 4));
            }
            default: {
                final Thread delegate = new Thread(r);
                // In the no-argument form delegate is overwritten with each new thread, so it
                // holds only the most recent one, and every thread gets the same name.
                this.delegate = delegate;
                delegate.setName(StringDecoder.decode(-1102351874091042312L));
                return delegate;
            }
        }

    }
}
