package unnamed;

/** Receives the result of a TaskLoader's load on the main thread. */
public interface LoadCompleteListener {
    void onLoadComplete(Object result);
}
