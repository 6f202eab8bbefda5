package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

public class MutableLiveData extends LiveData {
    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        super(value);
    }

    @Override
    public void setValue(Object value) {
        // Must be called on the main thread. The version bump lets observers tell that the value
        // is new.
        LiveData.assertMainThread("setValue");
        this.mVersion++;
        this.mData = value;
        dispatchingValue(null);
    }

    /**
     * Only a post that finds no pending data schedules the runnable. Later posts just replace the
     * pending data, so observers get the latest value once.
     */
    public final void postValue(Object value) {
        Object obj = mDataLock;
        boolean shouldPost;
        synchronized (obj) {
            shouldPost = this.mPendingData == LiveData.NOT_SET;
            this.mPendingData = value;
        }
        if (shouldPost) {
            Runnable task = this.mPostValueRunnable;
            MainHandlerHolder holder = AppContext.getInstance().handlerHolder;
            // The main-thread handler is created lazily and checked again under the lock. It is
            // async, so its posts are not held back by sync barriers.
            if (holder.mainHandler == null) {
                synchronized (holder.lock) {
                    if (holder.mainHandler == null) {
                        holder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            holder.mainHandler.post(task);
        }
    }
}
