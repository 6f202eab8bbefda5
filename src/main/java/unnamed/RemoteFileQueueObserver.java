package unnamed;

import androidx.lifecycle.Observer;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

import java.util.ArrayList;
import java.util.Queue;

/**
 * Moves the files the peer finished sending into the folder on screen (state.third) over to the
 * list the explorer adds to its rows (state.fourth, observed by ProxyHolder).
 */
public final class RemoteFileQueueObserver implements Observer {
    public final RemoteFileExploreActivity activity;

    public RemoteFileQueueObserver(RemoteFileExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Queue queue = (Queue) value;
        ArrayList arrived = new ArrayList();
        Object entry;
        while ((entry = queue.poll()) != null) {
            arrived.add(entry);
        }
        if (!arrived.isEmpty()) {
            activity.state.fourth.setValue(arrived);
        }
    }
}
