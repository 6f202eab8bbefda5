package unnamed;

/**
 * A remote-control session: while it is active, ACTION_CONTROL broadcasts start or stop its
 * controller.
 */
public class RemoteControlSession {
    public static final String ACTION_CONTROL = "com.teltario.glidex.action.REMOTE_CONTROL";

    public interface Controller {
        void start();

        void stop();
    }

    public final String tag;
    public final Controller controller;
    public boolean active;

    public RemoteControlSession(String tag, Controller controller) {
        this.tag = tag;
        this.controller = controller;
    }
}
