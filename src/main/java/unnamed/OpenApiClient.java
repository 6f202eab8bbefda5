package unnamed;

import java.lang.ref.WeakReference;

/**
 * A client of the QQ open API: the login token it sends (an EventDispatcher) and the activity
 * it works for, held weakly.
 */
public class OpenApiClient {
    public Object dispatcher;
    public WeakReference activityRef;
}
