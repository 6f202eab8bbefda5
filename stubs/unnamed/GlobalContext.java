// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. Holds the application context the SDK was given.
package unnamed;

import android.content.Context;

public final class GlobalContext {
    public static Context context;

    private GlobalContext() {
    }
}
