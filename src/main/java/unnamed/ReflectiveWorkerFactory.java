package unnamed;

import androidx.work.ListenableWorker;

import androidx.work.Logger;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ReflectiveWorkerFactory {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        Logger.tagWithPrefix("WorkerFactory");
    }

    /**
     * Returns null instead of throwing when the class is missing, is not a ListenableWorker, lacks
     * a (Context, WorkerParameters) constructor, or its constructor fails.
     */
    public final ListenableWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> workerClass;
        try {
            // asSubclass throws ClassCastException for classes that are not workers, and the catch
            // below handles it.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger.get();
            workerClass = null;
        }
        ListenableWorker worker = null;
        if (workerClass != null) {
            try {
                worker = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
            } catch (Throwable throwable2) {
                Logger.get();
            }
        }
        // a worker that was already used must not be handed out again
        if (worker == null || !worker.isUsed()) {
            return worker;
        } else {
            throw new IllegalStateException(CommonUtils.concatFive("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", workerClassName, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
        }
    }
}
