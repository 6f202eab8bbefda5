package unnamed;

import java.util.List;
import java.util.Map;

/** One batch of report entries and extras of an app, ready to be encoded and sent. */
public class ReportSession {
    public final AppRecord app;
    public final List entries;
    public final Map extras;

    public ReportSession(AppRecord app, List entries, Map extras) {
        this.app = app;
        this.entries = entries;
        this.extras = extras;
    }
}
