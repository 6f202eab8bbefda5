/*
 * Relays binary frames from an OkHttp WebSocket into a plain socket, and turns each close or
 * failure event into an error report on the owning channel. Incoming bytes are written to the
 * socket's output stream while it is connected. onClosing and onClosed log the code and reason,
 * wait 1.5 seconds, then call reportError with a ConnectionMessage built from the reason, while
 * onFailure reports the owner's tag and the exception message without waiting.
 */
package unnamed;

import java.io.FileWriter;
import java.io.OutputStream;
import java.net.Socket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class RelaySocketListener extends WebSocketListener {
    public final WifiDirectWebSocketChannel owner;
    public final Socket socket;

    public RelaySocketListener(WifiDirectWebSocketChannel owner, Socket socket) {
        this.owner = owner;
        this.socket = socket;
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        WifiDirectWebSocketChannel owner = this.owner;
        String tag = owner.tag;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendInt(code, -1103175391120377352L, builder);
        StringBuilderUtils.appendAndLog(-1103175455544886792L, builder, reason, tag);

        try {
            // The report is delayed by 1.5 seconds on the calling thread; an interrupted wait is
            // logged and the report still follows.
            Thread.sleep(1500L);
        } catch (Exception e) {
            Logger2.logException(owner.tag, StringDecoder.decode(-1103175502789527048L), e);
        }

        owner.reportError(new ConnectionMessage(StringDecoder.decode(-1103175575803971080L).concat(reason)));
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        Socket socket = this.socket;
        super.onMessage(webSocket, bytes);
        StringDecoder.decode(-1103174953033713160L);
        bytes.asByteBuffer().limit();
        FileWriter logWriter = Logger2.logWriter;

        try {
            // Frames arriving once the socket is no longer connected are dropped; write failures
            // are logged and not rethrown, and the socket is left open.
            if (socket.isConnected()) {
                OutputStream stream = socket.getOutputStream();
                // The array is sized from the buffer's remaining bytes, filled from it, and
                // written in one call.
                byte[] data = new byte[bytes.asByteBuffer().remaining()];
                bytes.asByteBuffer().get(data);
                stream.write(data);
            }
        } catch (Exception e) {
            Logger2.logException(this.owner.tag, StringDecoder.decode(-1103175056112928264L), e);
        }

    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        String tag = this.owner.tag;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendInt(code, -1103175137717306888L, builder);
        Logger2.info(tag, builder.append(StringDecoder.decode(-1103175210731750920L)).append(reason).toString());

        try {
            Thread.sleep(1500L);
        } catch (Exception e) {
            Logger2.logException(this.owner.tag, StringDecoder.decode(-1103175257976391176L), e);
        }

        owner.reportError(new ConnectionMessage(StringDecoder.decode(-1103175339580769800L).concat(reason)));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable e, Response response) {
        Logger2.debug(this.owner.tag, StringDecoder.decode(-1103175618753644040L) + e.getMessage() + StringDecoder.decode(-1103175713242924552L) + response);
        // A null exception message is replaced with a fixed text; the response is concatenated as
        // is, so a missing one logs as null.
        String errMsg = e.getMessage() != null ? e.getMessage(): StringDecoder.decode(-1103175769077499400L);
        this.owner.reportError(new ConnectionMessage(owner.tag + StringDecoder.decode(-1103175773372466696L) + errMsg));
    }

}
