package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltario.glidex.App;

public final class ServiceHandler extends Handler {
    public ServiceHandler(Looper looper) {
        super(looper);
    }

    /**
     * Every message, whatever its what or payload, triggers processPending. Failures are logged so
     * the looper keeps handling later messages.
     */
    @Override
    public final void handleMessage(Message message) {
        try {
            ConnectionManager.getInstance(App.appContext).processPending();
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1102799431158121992L), StringDecoder.decode(-1102799478402762248L), e);
        }
    }
}
