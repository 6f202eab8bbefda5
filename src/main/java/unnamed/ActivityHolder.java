package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        // Null is rejected here, so activity is never null once an instance exists.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
