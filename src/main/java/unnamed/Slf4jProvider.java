package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class Slf4jProvider implements SLF4JServiceProvider {
    public static final String VERSION = "2.0.99".intern();
    public LoggerFactory loggerFactory;

    @Override
    public final ILoggerFactory getLoggerFactory() {
        // Null until initialize() runs. SLF4J initializes a provider before asking for its
        // factory.
        return this.loggerFactory;
    }

    @Override
    public final String getRequestedApiVersion() {
        return VERSION;
    }

    @Override
    public final void initialize() {
        this.loggerFactory = new LoggerFactory();
        new ServiceFactory(7);
    }
}
