package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

public final class StreamStateStep implements AsyncFunction, Function {

    public final androidx.camera.view.a controller;

    public StreamStateStep(androidx.camera.view.a controller) {
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Void unused = (Void) obj;
        return this.controller.d.g();
    }

    // reports the preview as streaming
    public Object markStreaming(Object obj) {
        Void unused = (Void) obj;
        androidx.camera.view.a observer = this.controller;
        observer.getClass();
        observer.d(PreviewView.StreamState.STREAMING);
        return null;
    }
}
