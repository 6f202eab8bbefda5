// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. Holds the SDK settings in use.
package unnamed;

import android.content.Context;

public final class ConfigManager {
    private static ConfigManager instance;
    public SdkConfig config;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /** The settings of the app id, made current when none are. */
    public static synchronized SdkConfig getInstance(Context context, String appId) {
        ConfigManager manager = getInstance();
        if (manager.config == null) {
            manager.config = SdkConfig.get(context, appId);
        }
        return manager.config;
    }

    /** Would fetch fresh settings from the SDK's server; nothing is fetched here. */
    public void refresh() {
    }
}
