/*
 * Task that runs one UDT accept for a PunchSession and tags the returned state with success or
 * failure. acceptCondition is closed for the duration of the accept and reopened afterwards, so
 * anything waiting on it blocks until the accept returns.
 */
package unnamed;

import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.manager.UdtManager;

import java.util.concurrent.Callable;

public final class UdtAcceptCallable implements Callable {

    public final PunchSession host;

    public UdtAcceptCallable(PunchSession punchSession) { this.host = punchSession; }

    @Override
    public final Object call() throws InterruptedException {
        PunchSession punchSession = host;
        punchSession.acceptCondition.close();

        P2pInfo p2pInfo = punchSession.p2pInfo;
        // A known receiver-side session waits one second before accepting; with no p2pInfo there
        // is no delay.
        if (p2pInfo != null && !p2pInfo.isSender) {
            Logger2.warn(punchSession.tag, StringDecoder.decode(-1101575709076145672L));
            Thread.sleep(1000);
        }

        ConnectionState state = PunchSession.acceptConnection(punchSession);
        punchSession.acceptCondition.open();

        // A senderStatus of -1 marks the accept as failed.
        if (state.senderStatus != -1) {
            state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_ACCEPT_SUCCESS.getNumericType();

            return state;
        }

        state.udtStatus = UdtManager.UdtCommunicateStatus.UDT_ACCEPT_FAIL.getNumericType();
        // On failure, blocks until failureCondition opens, then pauses 500 ms before returning.
        punchSession.failureCondition.block();
        Thread.sleep(500);

        return state;
    }

}
