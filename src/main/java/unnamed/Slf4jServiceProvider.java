/*
 * Serves as an SLF4J service provider whose behaviour is picked by an int fixed at construction.
 * The constructor creates and keeps the logger factory, which getLoggerFactory returns, while the
 * marker factory and MDC adapter are built anew on each call. initialize does no work in either
 * branch, so the provider is ready once constructed.
 */
package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.helpers.BasicMDCAdapter;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPLoggerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.helpers.SubstituteLoggerFactory;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

/**
 * Variant 0 builds a no-operation logger factory and variant 1 a substitute one.
 * getLoggerFactory() casts to match the variant.
 */
public final class Slf4jServiceProvider implements SLF4JServiceProvider {

    /**
     * Read by every switch and fixed for the provider's lifetime.
     */
    public final int variant;

    public final ILoggerFactory loggerFactory;

    private void doNothingOne() {
    }

    private void doNothingTwo() {
    }

    @Override
    public final ILoggerFactory getLoggerFactory() {
        // The constructor treats every value except 1 as the no-operation case, while this switch
        // treats every value except 0 as the substitute case, so factory and cast agree only for 0
        // and 1.
        switch (variant) {
            case 0:
                return 

                        (NOPLoggerFactory) 

                        loggerFactory;
            default:
                return 

                        (SubstituteLoggerFactory) 

                        loggerFactory;
        }

    }

    @Override
    public final String getRequestedApiVersion() {

        // Only variant 0 reports a requested API version; any other variant throws
        // UnsupportedOperationException.
        switch (variant) {
            case 0:
                return

                        "2.0.99";
            default:
                throw new UnsupportedOperationException();
        }

    }

    @Override
    public final void initialize() {
        switch (variant) {
            case 0:
                 break;
            default:
                 break;
        }

    }

    // The remaining members of SLF4JServiceProvider, answered as SLF4J's own no-operation (0) and
    // substitute (1) providers do.
    @Override
    public final IMarkerFactory getMarkerFactory() {
        // Returns a new factory on each call.
        return new BasicMarkerFactory();
    }

    @Override
    public final MDCAdapter getMDCAdapter() {
        // Each call builds a fresh adapter, so a caller needing one shared MDC store must keep the
        // first one returned.
        switch (variant) {
            case 0:
                return new NOPMDCAdapter();
            default:
                return new BasicMDCAdapter();
        }
    }

    public Slf4jServiceProvider(int variant) {
        this.variant = variant;

        // The helper objects are created but not kept.
        switch (variant) {
            case 1:
                loggerFactory 

                        = new SubstituteLoggerFactory();
                new BasicMarkerFactory();
                new 

                        ThreadLocal<>();
                new BasicMDCAdapter();

                break;
            default:
                loggerFactory 

                        = new NOPLoggerFactory();
                new BasicMarkerFactory();

                break;
        }

    }

}
