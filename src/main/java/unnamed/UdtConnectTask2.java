/*
 * Runs one connect through UdtManager on a worker thread and returns its int result. kind 0 means
 * target is a PunchSession, and any other kind means an EncryptedPunchSession; a target of the
 * wrong type throws ClassCastException. Both paths log the result, socket, host and port.
 */
package unnamed;

import com.teltario.glidex.manager.UdtManager;

import java.util.concurrent.Callable;

public final class UdtConnectTask2 implements Callable {
    public final int kind;
    public final Runnable target;
    public final int socket;
    public final String host;
    public final int port;

    public UdtConnectTask2(Runnable runnable, int i, String str, int i2, int i3) {
        this.kind = i3;
        this.target = runnable;
        this.socket = i;
        this.host = str;
        this.port = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i;
        int i2 = this.kind;
        // The PunchSession path logs under the session's own tag field.
        if (i2 == 0) {
            PunchSession punchSession = (PunchSession) this.target;
            UdtManager udtManager = punchSession.udtManager;
            // The connect result is both logged and returned, boxed as an Integer, so the caller
            // sees exactly what UdtManager.connect() gave back.
            i = udtManager.connect(this.socket, this.host, this.port);
            String tag = punchSession.tag;
            StringBuilder builder = new StringBuilder();
            LogMessages.appendInt(i, -1101574296031905288L, builder);
            LogMessages.appendInt(this.socket, -1101574420585956872L, builder);
            LogMessages.appendString(-1101574497895368200L, builder, this.host);
            LogMessages.appendIntAndLog(-1101574553729943048L, builder, this.port, tag);
        } else {
            EncryptedPunchSession encryptedPunchSession = (EncryptedPunchSession) this.target;
            UdtManager udtManager = encryptedPunchSession.udtManager;
            i = udtManager.connect(this.socket, this.host, this.port);
            // The EncryptedPunchSession path uses a fixed tag from StringDecoder instead of a
            // field on the session.
            String tag = StringDecoder.decode(-1101916033694746120L);
            StringBuilder builder = new StringBuilder();
            LogMessages.appendInt(i, -1101916111004157448L, builder);
            LogMessages.appendInt(this.socket, -1101916235558209032L, builder);
            LogMessages.appendString(-1101916312867620360L, builder, this.host);
            LogMessages.appendIntAndLog(-1101916368702195208L, builder, this.port, tag);
        }
        return Integer.valueOf(i);
    }
}
