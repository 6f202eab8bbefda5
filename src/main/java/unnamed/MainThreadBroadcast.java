package unnamed;

import android.content.Intent;

import com.teltario.glidex.App;

/**
 * Posted to the main thread by a unified transfer session: sends its intent as a local broadcast.
 */
public final class MainThreadBroadcast implements Runnable {
    public final UnifyTransferSession session;
    public final Intent intent;

    public MainThreadBroadcast(UnifyTransferSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }

    @Override
    public void run() {
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }
}
