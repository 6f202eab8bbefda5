/*
 * Runs one of two background jobs on an AsyncTask, chosen by kind. Kind 0 checks whether a path is
 * reachable, either as a URI or as a file. It hands the Boolean to a history listener that is held
 * only weakly, so a discarded listener is not kept alive. Kind 1 drains queued JobScheduler work
 * from a JobEngineHolder, starting a thread for each recognized intent action and then completing
 * the item. The target field is shared: it holds the holder for kind 1 and the weak listener
 * reference for kind 0.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.teltario.glidex.ui.receivehistory.HistoryExpandableListAdapter.OnHistoryCardItemListener;

import java.io.File;
import java.lang.ref.WeakReference;

public final class DispatchTask3 extends AsyncTask<Object, Void, Object> {
    public final int kind;
    public Object target;

    public DispatchTask3() {
        this.kind = 0;
    }

    public DispatchTask3(JobEngineHolder jobEngineHolder) {
        this.kind = 1;
        this.target = jobEngineHolder;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0:
                try {
                    // params must hold the path, an Integer mode and the listener, in that order.
                    // A wrong type throws ClassCastException, which the catch below logs and turns
                    // into null.
                    WeakReference weakReference = new WeakReference((OnHistoryCardItemListener) params[2]);
                    this.target = weakReference;
                    String path = (String) params[0];
                    int intValue = ((Integer) params[1]).intValue();
                    if (weakReference.get() == null || path == null) {
                        return Boolean.FALSE;
                    }
                    // Mode 1 treats the path as a URI and mode 0 as a file path. Any other mode
                    // yields null, which onPostExecute ignores.
                    if (1 == intValue) {
                        return Boolean.valueOf(AppUtils.canOpenUri(Uri.parse(path)));
                    }
                    if (intValue == 0) {
                        return Boolean.valueOf(new File(path).exists());
                    }
                    return null;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101483663632025096L), StringDecoder.decode(-1101483788186076680L), e);
                    return null;
                }
            default:
                // Handle queued job work until none is left.
                while (true) {
                    JobEngineHolder jobEngineHolder = (JobEngineHolder) this.target;
                    JobWorkEngine engine = jobEngineHolder.engine;
                    QueuedWorkItem workItem = null;
                    JobWorkItem dequeuedWork = null;
                    // Dequeue runs under engine.b's monitor. Either no JobParameters in engine.c
                    // or no work left ends the loop with null.
                    synchronized (engine.b) {
                        JobParameters jobParameters = engine.c;
                        if (jobParameters != null) {
                            dequeuedWork = jobParameters.dequeueWork();
                        }
                    }
                    if (dequeuedWork != null) {
                        // The extras class loader is set before the extras are read, so Parcelable
                        // extras resolve against engine.a's class loader.
                        dequeuedWork.getIntent().setExtrasClassLoader(engine.a.getClassLoader());
                        workItem = new QueuedWorkItem(engine, dequeuedWork);
                    }
                    if (workItem == null) {
                        return null;
                    }
                    Intent intent = workItem.a.getIntent();
                    // Each known action runs on its own new thread with code 0, 1 or 2, so this
                    // loop does not wait for it. Other actions are only completed.
                    if (StringDecoder.decode(-1101169130292037128L).equals(intent.getAction())) {
                        new Thread(new IntentRunnable(intent, 0)).start();
                    } else if (StringDecoder.decode(-1101169199011513864L).equals(intent.getAction())) {
                        new Thread(new IntentRunnable(intent, 1)).start();
                    } else if (StringDecoder.decode(-1101169267730990600L).equals(intent.getAction())) {
                        new Thread(new IntentRunnable(intent, 2)).start();
                    }
                    // Work is completed right after dispatch, not after the started thread
                    // finishes.
                    synchronized (workItem.b.b) {
                        JobParameters jobParameters2 = workItem.b.c;
                        if (jobParameters2 != null) {
                            jobParameters2.completeWork(workItem.a);
                        }
                    }
                }
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled(Object obj) {
        // Kind 1 skips the default cancellation handling.
        switch (this.kind) {
            case 1:
                return;
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null && ((WeakReference) this.target).get() != null) {
                    ((OnHistoryCardItemListener) ((WeakReference) this.target).get()).onSelectionChanged((Boolean) obj);
                }
                return;
            default:
                return;
        }
    }
}
