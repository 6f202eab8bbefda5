package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    /**
     * Passes null to the Resources constructor instead of any assets or configuration.
     */
    protected BaseResources() {
        super(null);
    }
}
