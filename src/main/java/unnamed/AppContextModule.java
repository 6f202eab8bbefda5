package unnamed;

import android.content.Context;

/** Module of the app-update component: the context the AppUpdateManager is made for. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
