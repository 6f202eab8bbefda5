package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread Handler callback of a type-18 LogDispatcher; kind selects the role. No role's
 * message handling is known, so messages are left to the Handler (false).
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public HandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
