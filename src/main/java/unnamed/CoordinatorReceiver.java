/*
 * Broadcast receiver whose behaviour is chosen by the actionType fixed at construction. Type 0
 * logs the intent's action and, for the state action, reads its int extra and calls the service's
 * handleStateSignal when that value is 99. Any other type wraps the intent in a BackgroundTask
 * with code 15 and posts it to the service's handler. Both branches catch any Exception and log it
 * instead of letting it escape onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.teltario.glidex.coordinator.CoordinatorBackgroundService;

public final class CoordinatorReceiver extends BroadcastReceiver {
    public final CoordinatorBackgroundService service;
    public final int actionType;

    public CoordinatorReceiver(CoordinatorBackgroundService service, int actionType) {
        this.actionType = actionType;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (actionType) {
            case 0:
                CoordinatorBackgroundService service = this.service;
                try {
                    final String action = intent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102369955903358472L), StringDecoder.decode(-1102370080457410056L) + action);
                    // A null action makes equalsIgnoreCase return false, so an intent without an
                    // action is only logged.
                    if (CoordinatorBackgroundService.STATE_ACTION.equalsIgnoreCase(action)) {
                        // -1 is returned when the extra is missing, and it never matches 99, so no
                        // state signal is sent in that case.
                        int result = intent.getIntExtra(CoordinatorBackgroundService.STATE_ACTION, -1);
                        Logger2.logInfo(StringDecoder.decode(-1102370226486298120L), StringDecoder.decode(-1102370351040349704L) + CoordinatorBackgroundService.describeState(service, result));
                        if (result == 99) {
                            service.handleStateSignal();
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102370514249106952L), StringDecoder.decode(-1102370638803158536L), e);
                }
                break;
            default:
                try {
                    BackgroundTask task = new BackgroundTask(this.service, 15, intent, false);
                    Handler handler = this.service.handler;
                    // With no handler the task is dropped without running.
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e2) {
                    Logger2.logException(StringDecoder.decode(-1102370780537079304L), StringDecoder.decode(-1102370905091130888L), e2);
                }
                break;
        }
    }
}
