package unnamed;

import android.app.Activity;

/** The result value that the permission screen reports to the coordinator with its commands. */
public final class ExtraConstants {
    public static final int resultValue = Activity.RESULT_OK;

    private ExtraConstants() {
    }
}
