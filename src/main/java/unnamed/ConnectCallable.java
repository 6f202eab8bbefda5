/*
 * Runs one connection attempt through EncryptedPunchSession.connect and records the outcome in the
 * returned ConnectionState. A connect success or an accept success sets the elapsed time and the
 * matching success code; any other udtStatus sets the UDT fail code instead. Each branch also
 * logs.
 */
package unnamed;

import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;
import com.teltario.glidex.utils.P2PSenderEnum.Success;

import java.util.concurrent.Callable;

public final class ConnectCallable implements Callable {
    public final EncryptedPunchSession owner;

    public ConnectCallable(EncryptedPunchSession owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        long startTime = System.currentTimeMillis();
        ConnectionState state = EncryptedPunchSession.connect(owner, false);

        if (state.udtStatus == UdtManager.UdtCommunicateStatus.UDT_CONNECT_SUCCESS.getNumericType()) {
            Logger2.logDebug(StringDecoder.decode(-1101918284257609224L), StringDecoder.decode(-1101918361567020552L));
            // endTime holds the milliseconds elapsed since call began, not a clock time.
            state.endTime = System.currentTimeMillis() - startTime;
            state.successStatus = Success.PunchAndConnect.getNumericType();
        } else if (state.udtStatus == UdtManager.UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.getNumericType()) {
            Logger2.logDebug(StringDecoder.decode(-1101918580610352648L), StringDecoder.decode(-1101918657919763976L));
            state.endTime = System.currentTimeMillis() - startTime;
            state.successStatus = Success.PunchAndAccept.getNumericType();
        } else {
            Logger2.logWarning(StringDecoder.decode(-1101918872668128776L), StringDecoder.decode(-1101918949977540104L));
            // On failure endTime and successStatus are left as connect returned them.
            state.failStatus = Fail.UDT.getNumericType();
        }
        return state;
    }
}
