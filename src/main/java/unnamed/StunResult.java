package unnamed;

import java.net.InetAddress;

/** What one STUN binding request found: the local end and the address the server saw. */
public final class StunResult {
    public InetAddress address;
    public InetAddress localAddress;
    public InetAddress mappedAddress;
    public InetAddress publicAddress;
    public int mappedPort = -1;
    public int publicPort = -1;
    public boolean failed;
    public boolean reachable;
}
