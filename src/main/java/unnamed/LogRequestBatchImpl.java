package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.util.List;

/** A batch of log requests: the value class behind BatchedLogRequest. */
public final class LogRequestBatchImpl extends BatchedLogRequest {
    public final List events;

    public LogRequestBatchImpl(List events) {
        if (events == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.events = events;
    }

    @Override
    public final List getLogRequests() {
        return this.events;
    }
}
