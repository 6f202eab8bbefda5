package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Queues Atta report records and posts them to reportUrl when online (TaskRunner kind 28). A
 * record whose post fails goes back to the queue.
 */
public class AttaHolder {
    public final List pendingRecords = Collections.synchronizedList(new ArrayList());
    public final String reportUrl;

    public AttaHolder(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public static void flush(AttaHolder holder) throws Exception {
        List records;
        synchronized (holder.pendingRecords) {
            records = new ArrayList(holder.pendingRecords);
            holder.pendingRecords.clear();
        }
        for (int i = 0; i < records.size(); i++) {
            AttaRecord record = (AttaRecord) records.get(i);
            try {
                OpenHttpClient.getInstance().request(holder.reportUrl, record.params);
            } catch (Exception e) {
                holder.pendingRecords.addAll(records.subList(i, records.size()));
                throw e;
            }
        }
    }
}
