/*
 * Runs one UDT connection attempt for an EncryptedPunchSession as a Callable and returns the
 * ConnectionState it produced. On a connect or accept success status, the state gets the elapsed
 * time and the local success code. On any other status it gets the UDT failure code.
 */
package unnamed;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;
import com.teltario.glidex.utils.P2PSenderEnum.Success;

import java.util.concurrent.Callable;

public final class UdtConnectTask implements Callable {
    public final EncryptedPunchSession owner;

    public UdtConnectTask(EncryptedPunchSession encryptedPunchSession) {
        this.owner = encryptedPunchSession;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Taken before connecting, so endTime holds the attempt's duration in milliseconds; a
        // connect that returned after 350 ms records 350.
        long currentTimeMillis = System.currentTimeMillis();
        ConnectionState state = EncryptedPunchSession.connectUdt(this.owner, true);
        if (state.udtStatus == UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.getNumericType()) {
            Logger2.log(StringDecoder.decode(-1101916879803303432L), StringDecoder.decode(-1101916957112714760L));
            state.endTime = System.currentTimeMillis() - currentTimeMillis;
            state.successStatus = Success.Local.getNumericType();
            return state;
        } else if (state.udtStatus == UdtManager.UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.getNumericType()) {
            Logger2.log(StringDecoder.decode(-1101917171861079560L), StringDecoder.decode(-1101917249170490888L));
            state.endTime = System.currentTimeMillis() - currentTimeMillis;
            state.successStatus = Success.Local.getNumericType();
            return state;
        } else {
            // On failure only failStatus is set, and endTime keeps whatever connectUdt left in it.
            Logger2.logError(StringDecoder.decode(-1101917459623888392L), StringDecoder.decode(-1101917536933299720L));
            state.failStatus = Fail.UDT.getNumericType();
            return state;
        }
    }
}
