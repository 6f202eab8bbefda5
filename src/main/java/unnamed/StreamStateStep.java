package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

public final class StreamStateStep implements AsyncFunction, Function {

    /** CameraX's PreviewStreamStateObserver (package-private in camera-view). */
    public final Object controller;

    public StreamStateStep(Object controller) {
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Void unused = (Void) obj;
        // The observer's preview implementation waits for its next frame; both are package-private.
        Object implementation = HiddenMembers.get(this.controller, this.controller.getClass(), "mPreviewViewImplementation");
        return (ListenableFuture) HiddenMembers.call(implementation, implementation.getClass(), "waitForNextFrame");
    }

    // reports the preview as streaming
    public Object markStreaming(Object obj) {
        Void unused = (Void) obj;
        Object observer = this.controller;
        observer.getClass();
        HiddenMembers.call(observer, observer.getClass(), "updatePreviewStreamState", new Class[]{PreviewView.StreamState.class}, PreviewView.StreamState.STREAMING);
        return null;
    }
}
