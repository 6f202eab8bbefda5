package unnamed;

import java.io.Serializable;

/**
 * Hands a profile-install result code and its data to the task's diagnostics callback.
 */
public final class ResultReporter implements Runnable {
    public final ProfileInstallTask task;
    public final int code;
    public final Serializable data;
    public final int kind;

    public ResultReporter(ProfileInstallTask task, int code, Serializable data, int kind) {
        this.task = task;
        this.code = code;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.diagnosticsCallback.onResultReceived(code, data);
    }
}
