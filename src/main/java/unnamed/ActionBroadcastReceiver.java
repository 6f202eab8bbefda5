/*
 * Reacts to broadcasts on behalf of a P2pConnectionManager, and the dispatch mode fixed at
 * construction chooses the behaviour. Mode 0 inspects the intent inline and updates the manager's
 * shared connecting flag. Every other mode hands the intent to a TaskRunner posted on the
 * manager's handler, so that work runs on the handler's thread rather than inside onReceive. Both
 * paths log caught exceptions under the manager's tag and do not rethrow them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class ActionBroadcastReceiver extends BroadcastReceiver {

    public final int dispatchMode;

    public final P2pConnectionManager owner;

    public ActionBroadcastReceiver(P2pConnectionManager p2pConnectionManager, int n) {
        super();
        this.dispatchMode = n;
        this.owner = p2pConnectionManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        P2pConnectionManager owner;
        switch (dispatchMode) {
            default: {
                owner = this.owner;
                try {
                    TaskRunner runnable = new TaskRunner(23, owner, intent);
                    Handler handler = owner.handler;
                    if (handler != null) {
                        // With no handler the runnable is never posted, and this intent is simply
                        // dropped.
                        handler.post(runnable);
                    }
                } catch (Exception e) {
                    Logger2.logException(owner.tag, StringDecoder.decode(-1101944874400138760L), e);
                }
                return;
            }
            case 0: {
                owner = this.owner;
                try {
                    String action = intent.getAction();
                    Logger2.log(owner.tag, StringDecoder.decode(-1101939316712457736L) + action);
                    if (StringDecoder.decode(-1101939462741345800L).equals(action)) {
                        // An absent extra reads as 1, so only an explicit value of 2 sets
                        // connecting; any other value, including a missing one, clears it.
                        if (intent.getIntExtra(StringDecoder.decode(-1101939613065201160L), 1) == 2) {
                            Logger2.log(owner.tag, StringDecoder.decode(-1101939677489710600L));
                            owner.connecting = true;
                        } else {
                            Logger2.log(owner.tag, StringDecoder.decode(-1101939866468271624L));
                            owner.connecting = false;
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(owner.tag, StringDecoder.decode(-1101940059741799944L), e);
                }
                return;
            }
        }
    }
}
