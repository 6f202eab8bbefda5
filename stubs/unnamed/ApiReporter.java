// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The SDK's API call reporter; nothing is reported from here.
package unnamed;

import android.util.Log;

public final class ApiReporter {
    private static final ApiReporter INSTANCE = new ApiReporter();

    public static ApiReporter getInstance() {
        return INSTANCE;
    }

    public void report(String api, String key, String value) {
        Log.d("ApiReporter", api + " " + key + "=" + value);
    }
}
