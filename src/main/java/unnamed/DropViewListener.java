package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * The drop target laid over a device's display: accepts drags and hands a drop to the manager.
 */
public final class DropViewListener implements View.OnDragListener {
    public final DragDropManager manager;
    public final String deviceId;

    public DropViewListener(DragDropManager manager, String deviceId) {
        this.manager = manager;
        this.deviceId = deviceId;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            manager.onDrop(event.getClipDescription(), event.getClipData(), event);
        }
        return true;
    }
}
