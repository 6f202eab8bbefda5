package unnamed;

import java.util.Timer;

/**
 * A session that asks the user through a notification (notificationId) before it goes on: the
 * timeout timer ends an unanswered wait and the heartbeat timer keeps the peer waiting meanwhile.
 * A confirmed answer hands pendingValue to the listener.
 */
public abstract class NotificationTask {

    public interface ResultListener {
        void onResult(Object value);
    }

    public String tag;
    public int notificationId;
    public Timer timeoutTimer;
    public Timer heartbeatTimer;
    public ResultListener listener;
    public boolean confirmed;
    public Object pendingValue;

    public abstract void reportError(ConnectionMessage message);

    public abstract void finishWithResult(int result);

    public abstract void sendMessage(ConnectionMessage message);

    public abstract void disconnect();

    public abstract void release();

    public abstract void finish();
}
