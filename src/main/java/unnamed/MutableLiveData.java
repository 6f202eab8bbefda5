package unnamed;

import androidx.lifecycle.LiveData;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        // Must be called on the main thread. LiveData bumps the version, so observers can tell
        // that the value is new, and dispatches it.
        super.setValue(value);
    }

    /**
     * Only a post that finds no pending data schedules the runnable. Later posts just replace the
     * pending data, so observers get the latest value once. LiveData posts the dispatch to the
     * main thread through the task executor's async main-looper handler.
     */
    @Override
    public final void postValue(Object value) {
        super.postValue(value);
    }
}
