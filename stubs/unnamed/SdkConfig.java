// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The SDK's settings for one app id; none are fetched here, so every value is its default.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class SdkConfig {
    public final String appId;
    public final HashMap<String, Integer> values = new HashMap<>();

    private SdkConfig(String appId) {
        this.appId = appId;
    }

    public static SdkConfig get(Context context, String appId) {
        return new SdkConfig(appId);
    }

    public int getInt(String key) {
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }
}
