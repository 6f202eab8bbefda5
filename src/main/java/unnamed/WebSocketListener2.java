package unnamed;

import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

/**
 * WebSocket callbacks for one ConnectionTask. Every log line carries the task's tag, and binary
 * frames are passed on to the task's plain socket.
 */
public final class WebSocketListener2 extends WebSocketClient {
    public final ConnectionTask owner;

    public WebSocketListener2(ConnectionTask connectionTask, URI uri, Draft draft) {
        super(uri, draft);
        this.owner = connectionTask;
    }

    @Override // org.java_websocket.client.WebSocketClient
    public final void onClose(int code, String reason, boolean remote) {
        // Builds one log line from the close code, the reason and the remote flag, in that order,
        // and logs it under the task's tag.
        ConnectionTask connectionTask = this.owner;
        String str = connectionTask.tag;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendInt(code, -1102525386474833416L, builder);
        StringBuilderUtils.appendText(-1102525519618819592L, builder, reason);
        CommonUtils.appendBoolAndLog(-1102525566863459848L, builder, remote, connectionTask.tag);
    }

    @Override // org.java_websocket.client.WebSocketClient
    public final void onError(Exception exception) {
        String tag = this.owner.tag;
        String message = StringDecoder.decode(-1102525614108100104L);
        AppLog.error(tag, message, exception);
    }

    @Override // org.java_websocket.client.WebSocketClient
    public final void onMessage(String message) {
        StringBuilderUtils.appendTextAndLog(-1102524969863005704L,
                new StringBuilder(), message, this.owner.tag);
    }

    @Override // org.java_websocket.client.WebSocketClient
    public final void onMessage(ByteBuffer byteBuffer) {
        // Only bytes 0 to limit() of the backing array are written. The buffer must be
        // array-backed, and its position is not used. A frame that arrives while the socket is
        // null, unconnected or closed is dropped.
        ConnectionTask connectionTask = this.owner;
        String tag = connectionTask.tag;
        StringDecoder.decode(-1102525090122089992L);
        byteBuffer.limit();
        FileWriter logFile = AppLog.logFile;
        Socket socket = connectionTask.socket;
        // forwards the received bytes to the connected socket
        if (socket != null && socket.isConnected() && !connectionTask.socket.isClosed()) {
            DataOutputStream dataOutputStream;
            try {
                OutputStream outputStream = connectionTask.socket.getOutputStream();
                dataOutputStream = new DataOutputStream(outputStream);
                dataOutputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                // The flush pushes each frame out at once rather than leaving it buffered until
                // later frames arrive.
                dataOutputStream.flush();
            }
            catch (Exception exception) {
                // A failed write is only logged. The listener stays open and later frames still
                // try to write.
                String errorTag = connectionTask.tag;
                String message = StringDecoder.decode(-1102525261920781832L);
                AppLog.error(errorTag, message, exception);
            }
        }
    }

    @Override // org.java_websocket.client.WebSocketClient
    public final void onOpen(ServerHandshake handshake) {
        // On open, this sends one handshake: the logged prefix followed by a JSON object with the
        // client name and a signature. It then starts the receive task.
        ConnectionTask connectionTask = this.owner;
        String logInfo = CommonUtils.logInfoAndGet(-1102524862488823304L, -1102524961273071112L, connectionTask.tag);

        // The signature is hash(hash(constant) + separator + keySuffix), lowercased. Any change in
        // the order of the parts changes the signature.
        String signature = connectionTask.hash(StringBuilderUtils.builderOf(connectionTask.hash(AppConstants.constantStringE2))
                .append(StringDecoder.decode(-1102531360774342152L))
                .append(connectionTask.keySuffix).toString()).toLowerCase();

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-1102531369364276744L),
                    StringDecoder.decode(-1102531377954211336L));
            json.put(StringDecoder.decode(-1102531386544145928L),
                    StringDecoder.decode(-1102531395134080520L));
            json.put(StringDecoder.decode(-1102531403724015112L),
                    StringDecoder.decode(-1102531420903884296L));
            json.put(StringDecoder.decode(-1102531481033426440L),
                    connectionTask.clientName);
            json.put(StringDecoder.decode(-1102531511098197512L),
                    signature);
            json.put(StringDecoder.decode(-1102531558342837768L),
                    StringDecoder.decode(-1102531579817674248L));
            // The receive thread starts only after send returns. If building or sending the
            // handshake throws, the thread never starts and the error is only logged.
            connectionTask.client.send(logInfo + json.toString());
            (new Thread(connectionTask.receiveTask)).start();
        }
        catch (Exception exception) {
            String tag = connectionTask.tag;
            String message = StringDecoder.decode(-1102531588407608840L);
            AppLog.error(tag, message, exception);
        }
    }
}
