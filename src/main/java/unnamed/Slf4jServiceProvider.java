package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

/**
 * Variant 0 builds a DelayPolicy factory and variant 1 a pe2 factory. a() casts to match the
 * variant.
 */
public final class Slf4jServiceProvider implements SLF4JServiceProvider {

    public final int variant;

    public final ILoggerFactory loggerFactory;

    private void doNothingOne() {
    }

    private void doNothingTwo() {
    }

    @Override
    public final ILoggerFactory a() {
        switch (variant) {
            case 0:
                return 

                        (DelayPolicy) 

                        loggerFactory;
            default:
                return 

                        (pe2) 

                        loggerFactory;
        }

    }

    @Override
    public final String b() {

        switch (variant) {
            case 0:
                return

                        "2.0.99";
            default:
                throw new UnsupportedOperationException();
        }

    }

    @Override
    public final void c() {
        switch (variant) {
            case 0:
                 break;
            default:
                 break;
        }

    }

    /**
     * variant is stored first because a() and b() branch on it for the lifetime of the object.
     */
    public Slf4jServiceProvider(int variant) {
        this.variant = variant;

        // The helper objects are created but not kept.
        switch (variant) {
            case 1:
                loggerFactory 

                        = new 

                        pe2();
                new 

                        ServiceFactory(7);
                new 

                        ThreadLocal<>();
                new SafeState();

                break;
            default:
                loggerFactory 

                        = new 

                        DelayPolicy(16);
                new 

                        ServiceFactory(7);

                break;
        }

    }

}
