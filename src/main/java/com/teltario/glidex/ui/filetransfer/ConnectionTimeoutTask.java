/*
 * Timer task that, once it fires, logs the owning fragment's superQrCodeState and then marks the
 * fragment's target as ConnectionFailed through the static updateTargetStatus helper.
 */
package com.teltario.glidex.ui.filetransfer;

import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.util.TimerTask;

import unnamed.ServerRequestLog;
import unnamed.StringDecoder;

public final class ConnectionTimeoutTask extends TimerTask {

    public final FileListFragment fragment;

    public ConnectionTimeoutTask(FileListFragment inSelf) {
        fragment = inSelf;
    }

    @Override
    public void run() {

        // superQrCodeState must be non-null here, since its name() is appended to the log text.
        ServerRequestLog.log(StringDecoder.decode(-1101183552792217096L),
                StringDecoder.decode(-1101183625806661128L) + fragment.superQrCodeState.name());

        FileListFragment.updateTargetStatus(fragment, TargetDeviceStatus.ConnectionFailed);
    }
}
