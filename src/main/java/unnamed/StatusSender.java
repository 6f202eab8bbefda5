package unnamed;

import com.teltario.glidex.filetransfer.FileTransferController;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;

/** Sends one transfer status packet of the controller off the calling thread. */
public final class StatusSender extends Thread {
    public final FileTransferController controller;
    public final byte actionType;
    public final FileTransferSessionInfo sessionInfo;

    public StatusSender(FileTransferController controller, byte actionType, FileTransferSessionInfo sessionInfo) {
        this.controller = controller;
        this.actionType = actionType;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void run() {
        controller.dispatchPacket(actionType, sessionInfo);
    }
}
