package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSetMessageHandler implements Handler.Callback {
    public final ListenerSet listenerSet;

    public ListenerSetMessageHandler(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet set = this.listenerSet;
        IterationFinishedEvent finishedEvent;
        // ListenerSet keeps its listeners, event and handler private; its holders are package-private.
        for (Object action : (CopyOnWriteArraySet<Object>) HiddenMembers.get(set, ListenerSet.class, "listeners")) {
            finishedEvent = (IterationFinishedEvent) HiddenMembers.get(set, ListenerSet.class, "iterationFinishedEvent");
            Class holder = action.getClass();
            if (!(Boolean) HiddenMembers.get(action, holder, "released") && (Boolean) HiddenMembers.get(action, holder, "needsIterationFinishedEvent")) {
                FlagSet flags = ((FlagSet.Builder) HiddenMembers.get(action, holder, "flagsBuilder")).build();
                HiddenMembers.set(action, holder, "flagsBuilder", new FlagSet.Builder());
                HiddenMembers.set(action, holder, "needsIterationFinishedEvent", false);
                finishedEvent.invoke(HiddenMembers.get(action, holder, "listener"), flags);
            }
            if (((HandlerWrapper) HiddenMembers.get(set, ListenerSet.class, "handler")).hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
