package unnamed;

public final class PlayerRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final String tag;
    public final long positionUs;
    public final long durationUs;

    public PlayerRunnable(final Object targetObj, final String trackType, final long position, final long duration, final int action) {
        this.id = action;
        this.target = targetObj;
        this.tag = trackType;
        this.positionUs = position;
        this.durationUs = duration;
    }

    @Override
    public void run() {
        // An id of 0 calls B; any other id calls a0. Both get the same position, duration and tag.
        // The target is a renderer event dispatcher; its listener forwards to the player's analytics.
        Object listener = HiddenMembers.get(this.target, this.target.getClass(), "listener");
        if (id == 0) {
            ((androidx.media3.exoplayer.audio.AudioRendererEventListener) listener).onAudioDecoderInitialized(tag, positionUs, durationUs);
        } else {
            ((androidx.media3.exoplayer.video.VideoRendererEventListener) listener).onVideoDecoderInitialized(tag, positionUs, durationUs);
        }
    }
}
