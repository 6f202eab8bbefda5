package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.util.OutConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import java.util.Iterator;
import java.util.Map;

/**
 * kind picks the action taken for each accepted item.
 */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0:
                ProcessingNodeState nodeState = (ProcessingNodeState) this.target;
                TakePictureManager.CaptureError stateItem = (TakePictureManager.CaptureError) item;
                // The item is unused; getClass() only forces a null check on the target before the
                // main-thread check.
                nodeState.getClass();
                Threads.checkMainThread();
                return;
            case 1:
                Map sortKeys = (Map) this.target;
                SurfaceRequest.TransformationInfo update = (SurfaceRequest.TransformationInfo) item;
                Iterator entryIterator = sortKeys.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    // e.g. amount 10 and priority 3 give 7, or -7 for a descending key, before
                    // normalizing.
                    int offset = update.getRotationDegrees() - ((OutConfig) entry.getKey()).getRotationDegrees();
                    if (((OutConfig) entry.getKey()).isMirroring()) {
                        offset = -offset;
                    }

                    int normalized = RotationUtils.normalizeDegrees(offset);
                    SurfaceEdge node = (SurfaceEdge) entry.getValue();
                    node.getClass();
                    // The edge applies the new rotation on the main thread.
                    node.updateTransformation(normalized, -1);
                }

                return;
            // Any other kind hands the item to the target unchanged.
            default:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) item);
        }
    }
}
