package unnamed;

import android.app.Activity;

public final class ActivityListenerKey {
    public final Activity activity;
    public final Object key;
    public final EventRunnable2 listener;

    public ActivityListenerKey(EventRunnable2 eventRunnable, Activity activity, Object key) {
        this.activity = activity;
        this.listener = eventRunnable;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ActivityListenerKey) {
            ActivityListenerKey activityListenerKey = (ActivityListenerKey) obj;
            if (activityListenerKey.key.equals(this.key) && activityListenerKey.listener == this.listener && activityListenerKey.activity == this.activity) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing on key alone stays consistent with equals, because equal objects always have
        // equal keys.
        return key.hashCode();
    }
}
