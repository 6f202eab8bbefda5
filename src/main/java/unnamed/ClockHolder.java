/*
 * Keeps a ServiceFactory as its Clock, after passing it through a not-null check.
 */
package unnamed;

import androidx.work.Clock;

public final class ClockHolder {
    public final Clock clock;

    public ClockHolder(ServiceFactory serviceFactory) {
        Preconditions.checkNotNull(serviceFactory, "clock");
        this.clock = serviceFactory;
    }
}
