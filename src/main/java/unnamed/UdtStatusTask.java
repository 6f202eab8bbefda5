package unnamed;

import com.teltario.glidex.manager.UdtCleanupThread;
import com.teltario.glidex.manager.UdtManager;

import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Periodic heartbeat for the session's socket. It sends the client's identity while connected, and
 * otherwise tears the connection down.
 */
public final class UdtStatusTask extends TimerTask {
    public final EncryptedPunchSession session;

    public UdtStatusTask(EncryptedPunchSession session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        EncryptedPunchSession session = this.session;
        try {
            String peerName = session.udtManager.getpeername(UdtManager.socketId);
            int socketState = session.udtManager.socketState(UdtManager.socketId);
            StringDecoder.decode(-1101919903460279816L);
            StringDecoder.decode(-1101919980769691144L);
            StringDecoder.decode(-1101920122503611912L);
            FileWriter fileWriter = Logger2.logWriter;
            // A null peer name or a non-CONNECTED state is turned into an exception so both paths
            // share the cleanup below.
            if (peerName == null) {
                Logger2.logWarning(StringDecoder.decode(-1101920165453284872L), StringDecoder.decode(-1101920242762696200L));
                String message = StringDecoder.decode(-1101920436036224520L);
                throw new Exception(message);
            }
            if (socketState != UdtManager.UDTSTATUS.CONNECTED.getNumericType()) {
                Logger2.logWarning(StringDecoder.decode(-1101920517640603144L), StringDecoder.decode(-1101920594950014472L));
                String message = StringDecoder.decode(-1101920788223542792L);
                throw new Exception(message);
            }
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(-1101920869827921416L), ConnectionInfo.clientId);
            object.put(StringDecoder.decode(-1101920908482627080L), String.valueOf(ConnectionInfo.clientVersion));
            object.put(StringDecoder.decode(-1101920955727267336L), ConnectionInfo.clientName);
            object.put(StringDecoder.decode(-1101920994381973000L), ConnectionInfo.clientType);
            // The identity JSON is UTF-8 encoded, passed through the session's encoder, and sent
            // whole in one send call.
            byte[] payload = EncryptedPunchSession.encode(object.toString().getBytes(StandardCharsets.UTF_8));
            session.udtManager.send(UdtManager.socketId, payload, payload.length, 0);
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101921020151776776L), StringDecoder.decode(-1101921097461188104L), e);
            Timer statusTimer = session.statusTimer;
            if (statusTimer != null) {
                // Cancelling from inside its own task is allowed. This run finishes, and no
                // further runs are scheduled.
                statusTimer.cancel();
            }
            UdtManager udtManager = session.udtManager;
            // run() rather than start(), so cleanup executes synchronously on the timer thread.
            new UdtCleanupThread(udtManager).run();
        }
    }
}
