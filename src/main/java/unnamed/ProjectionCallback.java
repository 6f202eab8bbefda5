package unnamed;

import android.media.projection.MediaProjection;

/**
 * Ends the session when the system or the user stops its screen projection.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final VirtualScreenSession session;

    public ProjectionCallback(VirtualScreenSession session) {
        this.session = session;
    }

    @Override
    public void onStop() {
        Logger2.logMessage(session.screenTag, "projection stopped");
        session.stop();
    }
}
