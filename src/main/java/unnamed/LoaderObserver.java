package unnamed;

import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/**
 * Observer of a loader's live data: hands each loaded value to the loader callbacks and records
 * that data was delivered.
 */
public final class LoaderObserver implements Observer {
    public final Loader loader;
    public final LoaderManager.LoaderCallbacks callback;
    public boolean delivered;

    public LoaderObserver(Loader loader, LoaderManager.LoaderCallbacks callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object data) {
        callback.onLoadFinished(loader, data);
        delivered = true;
    }
}
