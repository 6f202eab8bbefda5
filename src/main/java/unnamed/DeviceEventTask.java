package unnamed;

import android.content.Intent;

/** A device event taken off the broadcast thread and handled on the handler's thread. */
public class DeviceEventTask implements Runnable {
    public final DeviceEventHandler handler;
    public final Intent intent;

    public DeviceEventTask(DeviceEventHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public void run() {
        Logger2.logInfo(handler.tag, "event " + intent.getAction());
        DeviceEventHandler.handleRefresh(handler);
    }
}
