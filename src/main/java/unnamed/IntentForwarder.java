/*
 * Receives broadcasts and hands each Intent to its owner's handler as a DeviceEventTask, so the
 * intent is processed on the handler's thread rather than inside onReceive. Kind 0 and every other
 * kind do the same work and differ only in the message logged when building or posting the task
 * throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class IntentForwarder extends BroadcastReceiver {

    public final int kind;
    public final DeviceEventHandler owner;

    public IntentForwarder(DeviceEventHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                DeviceEventHandler owner = this.owner;
                try {
                    DeviceEventTask intentHandlerTask = new DeviceEventTask(owner, intent);
                    Handler handler = owner.handler;
                    // With no handler on the owner, the task is dropped and nothing is logged.
                    if (handler != null) {
                        handler.post(intentHandlerTask);
                    }
                    return;
                }
                catch (Exception e) {
                    // Exceptions are logged under the owner's tag and not rethrown.
                    Logger2.logException(owner.tag, EncodedStrings.decode(-1102968360811808264L), e);
                }
                return;
            }
        }
        DeviceEventHandler owner = this.owner;
        try {
            DeviceEventTask intentHandlerTask = new DeviceEventTask(owner, intent);
            Handler handler = owner.handler;
            if (handler != null) {
                handler.post(intentHandlerTask);
            }
            return;
        }
        catch (Exception e) {
            Logger2.logException(owner.tag, EncodedStrings.decode(-1102968515430630920L), e);
            return;
        }
    }
}
