package unnamed;

/**
 * Merged holder with several roles; callers add the members of their own role. listener: where a
 * sign-in request's result goes (MessageDispatcher kind 5). control: the camera control whose
 * scheduler runs a focus timeout. delegate: the wrapped action mode callback.
 */
public class ComponentDiscovery {
    public Object listener;
    public Object control;
    public Object delegate;

    /** Font-load role: listener is the FontsContractCompat.FontRequestCallback, told on handler. */
    public android.os.Handler handler;

    public void onLoadResult(LoadError result) {
        androidx.core.provider.FontsContractCompat.FontRequestCallback callback = (androidx.core.provider.FontsContractCompat.FontRequestCallback) listener;
        if (result.result == 0) {
            handler.post(() -> callback.onTypefaceRetrieved(result.typeface));
        } else {
            handler.post(() -> callback.onTypefaceRequestFailed(result.result));
        }
    }
}
