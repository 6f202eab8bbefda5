package unnamed;

import androidx.media3.common.VideoSize;

/**
 * A task that passes one value to its owner when run; kind selects what is done. Kind 17: owner is
 * a video VideoEventDispatcher and arg the new ImageSettings (the video size), which its listener is
 * told of.
 */
public final class EventRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public EventRunnable2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ImageSettings size = (ImageSettings) arg;
                // ImageSettings keeps width as type, height as minValue, the unapplied rotation as
                // maxValue and the pixel aspect ratio as ratio.
                ((VideoEventDispatcher) owner).listener.onVideoSizeChanged(
                        new VideoSize(size.type, size.minValue, size.maxValue, size.ratio));
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
