/*
 * Forwards connectivity callbacks to NetworkStateTracker24. When capabilities change or a network
 * is lost, it reads the system network state again and passes it to setState. The callback
 * arguments are only checked for null; the new state never comes from them, so both events go
 * through the same path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.constraints.trackers.NetworkStateTracker24;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
  public final NetworkStateTracker24 listener;

  public NetworkStateCallback2(NetworkStateTracker24 tracker) {
    this.listener = tracker;
  }

  @Override // android.net.ConnectivityManager.NetworkCallback
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    Preconditions.checkNotNullParameter(network, "network");
    Preconditions.checkNotNullParameter(networkCapabilities, "capabilities");
    // getClass on the policy works only as a null check. The string from toString on the
    // capabilities is thrown away.
    DelayPolicy policy = DelayPolicy.getInstance();
    networkCapabilities.toString();
    policy.getClass();
    NetworkStateTracker24 tracker = this.listener;
    // Reading again from the system, instead of from networkCapabilities, lets both callbacks
    // produce the state the same way.
    tracker.setState(tracker.readSystemState());
  }

  @Override // android.net.ConnectivityManager.NetworkCallback
  public final void onLost(Network network) {
    Preconditions.checkNotNullParameter(network, "network");
    DelayPolicy policy = DelayPolicy.getInstance();
    policy.getClass();
    NetworkStateTracker24 tracker = this.listener;
    tracker.setState(tracker.readSystemState());
  }
}
