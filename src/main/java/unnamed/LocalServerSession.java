/*
 * Holds a local server's state: its socket name, running flag, discovery callback and server
 * socket. Only running is set at construction, to false.
 */
package unnamed;

import java.net.ServerSocket;

public final class LocalServerSession {
    // <editor-fold desc="Fields">

    public String socketName;
    public boolean running;
    public ServiceDiscoveryListener callback;
    public ServerSocket serverSocket;

    // </editor-fold>

    public LocalServerSession(String name) {
        super();
        this.running = false;
        // The socket name is the given name with a decoded suffix appended; a null name throws
        // NullPointerException.
        this.socketName = name.concat(StringDecoder.decode(-1102811053339624968L));
    }

    public LocalServerSession() {
        super();
        this.running = false;
    }
}
