/*
 * Task executor for WorkManager that bundles a main-thread executor with a serial executor over
 * the given ExecutorService. backgroundExecutor, returned by b(), is built on that same serial
 * executor rather than on the raw service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.ExecutorService;

public final class WorkTaskExecutor implements TaskExecutor {

    /**
     * Bound to the main looper, so this executor can be constructed on any thread.
     */
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(this, 2);

    public final SerialExecutorImpl serialExecutor;

    public final ExecutorHolder backgroundExecutor;

    @Override
    public final MainThreadExecutor getMainThreadExecutor() { return mainThreadExecutor; }

    public final ExecutorHolder b() { return backgroundExecutor; }

    @Override
    public final SerialExecutorImpl getSerialTaskExecutor() { return serialExecutor; }

    public WorkTaskExecutor(ExecutorService executorService) {
        serialExecutor = new SerialExecutorImpl(executorService);
        backgroundExecutor = new ExecutorHolder(serialExecutor);
    }

}
