/*
 * Pairs a TaskProvider with its own TaskCompletionSource, created fresh for each holder.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskProvider provider;
    public final TaskCompletionSource completionSource;

    public TaskHolder(TaskProvider provider) {
        this.completionSource = new TaskCompletionSource();
        this.provider = provider;
    }
}
