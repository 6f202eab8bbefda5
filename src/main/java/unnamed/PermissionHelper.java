package unnamed;

import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import com.teltario.glidex.ui.DropPermissionActivity;

/**
 * Permission requests tied to a running screen.
 */
public final class PermissionHelper {
    /** The permissions to read a drop's content URIs, asked through the drop screen; null without it. */
    public static DragAndDropPermissions obtainPermissions(DropPermissionActivity activity, DragEvent event) {
        return activity == null ? null : activity.requestDragAndDropPermissions(event);
    }
}
