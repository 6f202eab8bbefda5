package unnamed;

import android.os.Handler;

/**
 * Answers the broadcasts about one media source (TaskRunner kind 1): the source's id, the log tag
 * and the channel that carries the answers to the peer.
 */
public class MediaSourceHandler {
    public String tag;
    public String sourceId;
    public PacketChannel channel;
    /** The broadcasts about the source are handled on this handler's thread. */
    public Handler handler;

    public MediaSourceHandler(String tag, String sourceId, PacketChannel channel) {
        this.tag = tag;
        this.sourceId = sourceId;
        this.channel = channel;
    }
}
