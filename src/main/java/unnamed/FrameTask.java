package unnamed;

import java.util.TimerTask;

/**
 * Paces the drawing of a session's frames: each tick asks the session's worker thread to draw the
 * latest frame, unless a draw is already waiting there.
 */
public final class FrameTask extends TimerTask {
    /** Message that draws the session's current frame on its worker thread. */
    public static final int DRAW_FRAME = -1610612734;
    public final VirtualScreenSession session;

    public FrameTask(VirtualScreenSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        MessageDispatcher handler = session.handler;
        if (session.running && handler != null && !handler.hasMessages(DRAW_FRAME)) {
            handler.sendEmptyMessage(DRAW_FRAME);
        }
    }
}
