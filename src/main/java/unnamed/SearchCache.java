package unnamed;

import com.teltario.glidex.ui.ServiceInfoCallback;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The services a search has seen, by key. A periodic task drops the ones not seen for a while
 * and tells the listener the updated set of its search type.
 */
public final class SearchCache {
    public String tag = "SearchCache";
    public String searchType;
    public final ConcurrentSkipListMap services = new ConcurrentSkipListMap();
    /** The set the listener was last told about. */
    public ConcurrentSkipListMap previousServices;
    public ServiceInfoCallback listener;
}
