/*
 * Wi-Fi P2P action callback whose behavior is chosen by a type code fixed at construction, so one
 * class serves several P2pConnectionManager requests. Every failure logs the reason code together
 * with the owner's description of it. On failure, codes 0, 1 and the default also act on the
 * owner, while 2 and 3 only log. On success, only code 1 and the default do more than log.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

public final class WifiDirectActionListener implements WifiP2pManager.ActionListener {
  /**
   * Picks the branch in both callbacks: 0, 1, 2, 3, or any other value for the default.
   */
  public final int type;
  public final P2pConnectionManager owner;

  public WifiDirectActionListener(P2pConnectionManager owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  /**
   * reason is the platform's WifiP2pManager failure code, which describeState turns into text.
   */
  @Override
  public final void onFailure(int reason) {
    switch (this.type) {
      case 0: {
        P2pConnectionManager owner = this.owner;
        String tag = owner.tag;
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101937607315473928L, message);
        Logger2.logError(tag, message.append(StringDecoder.decode(-1101937766229263880L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        // A discovery failure result is reported only if discovery had started; the error text is
        // reported either way.
        if (owner.discoveryStarted) {
          owner.reportResult(Result.DiscoveryFailed.getNumericType());
        }
        StringBuilder failure = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101937826358806024L, failure);
        owner.reportError(failure.append(StringDecoder.decode(-1101937985272595976L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        break;
      }
      case 1: {
        P2pConnectionManager owner = this.owner;
        String tag = owner.tag;
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101938423359260168L, message);
        Logger2.logError(tag, message.append(StringDecoder.decode(-1101938616632788488L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        // Clears the flag that a code 1 success sets, then reports the connecting failure and
        // cleans up the connection.
        owner.connectRequested = false;
        owner.reportResult(Result.ConnectingFailed.getNumericType());
        owner.cleanUpConnection();
        break;
      }
      case 2: {
        P2pConnectionManager owner = this.owner;
        String tag = owner.tag;
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101938797021414920L, message);
        Logger2.logError(tag, message.append(StringDecoder.decode(-1101938973115074056L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        break;
      }
      case 3: {
        P2pConnectionManager owner = this.owner;
        String tag = owner.tag;
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101939119143962120L, message);
        Logger2.logError(tag, message.append(StringDecoder.decode(-1101939256582915592L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        break;
      }
      default: {
        P2pConnectionManager owner = this.owner;
        String tag = owner.tag;
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendInt(reason, -1101943122053481992L, message);
        Logger2.logError(tag, message.append(StringDecoder.decode(-1101943268082370056L)).append(P2pConnectionManager.describeState(owner, reason)).toString());
        // Any other code calls onGroupActionFinished on failure as well as on success, so both
        // outcomes end the group action.
        P2pConnectionManager.onGroupActionFinished(owner);
        break;
      }
    }
  }

  @Override
  public final void onSuccess() {
    switch (this.type) {
      case 0:
        Logger2.logInfo(this.owner.tag, StringDecoder.decode(-1101937285192926728L));
        break;
      case 1:
        Logger2.logMessage(this.owner.tag, StringDecoder.decode(-1101938045402138120L));
        // Cleared again by a code 1 failure.
        this.owner.connectRequested = true;
        break;
      case 2:
        Logger2.logInfo(this.owner.tag, StringDecoder.decode(-1101938676762330632L));
        break;
      case 3:
        Logger2.logInfo(this.owner.tag, StringDecoder.decode(-1101939033244616200L));
        break;
      default:
        Logger2.logInfo(this.owner.tag, StringDecoder.decode(-1101943027564201480L));
        P2pConnectionManager.onGroupActionFinished(this.owner);
        break;
    }
  }
}
