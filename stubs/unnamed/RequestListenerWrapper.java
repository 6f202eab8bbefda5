// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. Passes the outcome of an Open API request to the app's IUiListener.
package unnamed;

import com.tencent.tauth.IUiListener;

public final class RequestListenerWrapper {
    private final IUiListener listener;

    public RequestListenerWrapper(IUiListener listener) {
        this.listener = listener;
    }

    public void onFailure(Exception e) {
        listener.onError(new PaintSpec(-2, e.getMessage(), null));
    }
}
