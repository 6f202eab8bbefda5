package unnamed;

import android.content.Intent;

/**
 * Base of the launchers that start an activity for a result through a registry.
 */
public abstract class ActivityResultLauncherBase {

    public abstract void launch(Intent intent);
}
