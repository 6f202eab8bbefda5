package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.HashMap;

/**
 * Tracks the constraints of the running work items that have any (TaskRunner kind 17 starts the
 * tracking); the latest state of each is kept under its spec's key.
 */
public class WorkSession implements OnConstraintsStateChangedListener {
    public final WorkRegistry processor;
    public final WorkConstraintsTracker constraintsTracker;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    public final HashMap trackedSpecs = new HashMap();
    public final HashMap jobs = new HashMap();
    public final HashMap states = new HashMap();

    public WorkSession(WorkRegistry processor, WorkConstraintsTracker constraintsTracker, TaskExecutor taskExecutor) {
        this.processor = processor;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        synchronized (lock) {
            states.put(StringDecoder.workSpecKey(workSpec), state);
        }
    }
}
