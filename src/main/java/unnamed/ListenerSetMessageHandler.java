package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSetMessageHandler implements Handler.Callback {
    public final androidx.media3.common.util.a listenerSet;

    public ListenerSetMessageHandler(androidx.media3.common.util.a listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        androidx.media3.common.util.a set = this.listenerSet;
        ListenerSet$IterationFinishedEvent finishedEvent;
        for (ListenerEntry action : (CopyOnWriteArraySet<ListenerEntry>) set.d) {
            finishedEvent = set.c;
            if (!action.released && action.needsIterationFinished) {
                Flags flags = action.flagsBuilder.build();
                action.flagsBuilder = new FlagsBuilder();
                action.needsIterationFinished = false;
                finishedEvent.g(action.listener, flags);
            }
            if (set.b.a()) {
                break;
            }
        }
        return true;
    }
}
