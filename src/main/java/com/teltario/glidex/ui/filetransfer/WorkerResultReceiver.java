/*
 * Extends ResultReceiver but discards every result, since onReceiveResult is empty; the null
 * Handler means delivery runs on the sending thread.
 */
package com.teltario.glidex.ui.filetransfer;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class WorkerResultReceiver extends ResultReceiver {
    protected WorkerResultReceiver() {
        super((Handler) null);
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
    }

    public interface Receiver {
    }
}
