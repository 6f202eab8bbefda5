package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Provider;

public final class EventStoreCloser implements Closeable {
    public Provider contextProvider;
    public ActivityBinding clock;
    public Provider eventStoreProvider;
    public Provider uptimeClockProvider;
    public Provider configProvider;
    @Override
    public final void close() throws IOException {
        EventStore eventStore = (EventStore) this.eventStoreProvider.get();
        eventStore.close();
    }
}
