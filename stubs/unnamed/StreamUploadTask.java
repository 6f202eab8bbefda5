// Stand-in for the Firebase Storage stream upload (UploadTask) that the app carries under a
// renamed name; firebase-storage is not served here. Only the members the sources call. There is
// no cloud storage in this build: run() fails the upload with an exception, which reaches every
// failure listener (on the main thread, also when added after the failure).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class StreamUploadTask {
    public final StorageFile target;
    public final InputStream stream;
    public int state = 1;
    public Exception error;
    public final Listeners successListeners = new Listeners(false);
    public final Listeners failureListeners = new Listeners(true);

    public StreamUploadTask(StorageFile target, InputStream stream) {
        this.target = target;
        this.stream = stream;
    }

    /** Moves the task to the given state; false when it is already there. */
    public final synchronized boolean moveToState(int newState) {
        if (state == newState) {
            return false;
        }
        state = newState;
        return true;
    }

    public final void run() {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            state = 64;
            error = new IOException("cloud storage is not available in this build: " + target.path);
        }
        failureListeners.fail(error);
    }

    public final class Listeners {
        private final boolean failure;
        private final List<Object> listeners = new ArrayList<>();

        Listeners(boolean failure) {
            this.failure = failure;
        }

        public final void addListener(Activity activity, Executor executor, Object listener) {
            Exception failed;
            synchronized (StreamUploadTask.this) {
                listeners.add(listener);
                failed = error;
            }
            if (failure && failed != null) {
                deliver(listener, failed);
            }
        }

        final void fail(Exception failed) {
            List<Object> copy;
            synchronized (StreamUploadTask.this) {
                copy = new ArrayList<>(listeners);
            }
            for (Object listener : copy) {
                deliver(listener, failed);
            }
        }

        private void deliver(Object listener, Exception failed) {
            new Handler(Looper.getMainLooper()).post(() -> ((OnFailureListener) listener).onFailure(failed));
        }
    }
}
