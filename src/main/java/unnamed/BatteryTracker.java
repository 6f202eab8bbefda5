package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A battery or storage constraint tracker whose broadcasts ReceiverDispatcher handles:
 * trackerType 0 follows charging, 1 battery not low, any other storage not low.
 */
public abstract class BatteryTracker extends ConstraintTracker<Boolean> {
    public final int trackerType;

    protected BatteryTracker(Context context, TaskExecutor taskExecutor, int trackerType) {
        super(context, taskExecutor);
        this.trackerType = trackerType;
    }

    /** Passes the state read from a broadcast on to the tracker's listeners. */
    public final void publish(Boolean state) {
        setState(state);
    }
}
