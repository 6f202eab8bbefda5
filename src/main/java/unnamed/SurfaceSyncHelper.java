/*
 * Holds an optional SurfaceSyncGroup: postWithSyncGroup posts a TaskRunnable2 for the view and
 * runnable to the handler, and markSyncGroupReady marks a held group ready once and drops it, so
 * repeat calls do nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.annotation.DoNotInline;

/** Helper for the {@link SurfaceSyncGroup} APIs. */
public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    @DoNotInline
    public void postWithSyncGroup(Handler handler, SurfaceView surface, Runnable runnable) {
        handler.post(new TaskRunnable2(this, 10, surface, runnable));
    }

    @DoNotInline
    public void markSyncGroupReady() {
        if (syncGroup != null) {
            syncGroup.markSyncReady();
            syncGroup = null;
        }
    }
}
