package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.IMarkerFactory;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPLoggerFactory;
import org.slf4j.helpers.NOPMDCAdapter;
import org.slf4j.spi.MDCAdapter;
import org.slf4j.spi.SLF4JServiceProvider;

public final class Slf4jProvider implements SLF4JServiceProvider {
    public static final String VERSION = "2.0.99".intern();
    public NOPLoggerFactory loggerFactory;

    @Override
    public final ILoggerFactory getLoggerFactory() {
        // Null until initialize() runs. SLF4J initializes a provider before asking for its
        // factory.
        return this.loggerFactory;
    }

    // The remaining members of SLF4JServiceProvider, answered as SLF4J's own no-operation
    // provider does: a basic marker factory and an MDC adapter that keeps nothing.
    @Override
    public final IMarkerFactory getMarkerFactory() {
        return new BasicMarkerFactory();
    }

    @Override
    public final MDCAdapter getMDCAdapter() {
        return new NOPMDCAdapter();
    }

    @Override
    public final String getRequestedApiVersion() {
        return VERSION;
    }

    @Override
    public final void initialize() {
        this.loggerFactory = new NOPLoggerFactory();
        new BasicMarkerFactory();
    }
}
