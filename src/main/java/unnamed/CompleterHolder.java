package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Holds the completer of a future that completes when a request is done. */
public class CompleterHolder {
    public CallbackToFutureAdapter.Completer completer;
}
