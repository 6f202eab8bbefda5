package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

public final class ChildHandleNode extends JobNode implements ChildHandle {
    public final ChildJob childJob;

    public ChildHandleNode(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    @Override
    public final void invoke(Throwable th) {
        // When this node fires, the child is told its parent was cancelled and receives getJob() as
        // that parent.
        this.childJob.parentCancelled(getJob());
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }
}
