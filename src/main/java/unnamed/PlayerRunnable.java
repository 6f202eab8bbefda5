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
        if (id == 0) {
            ((PlayerOwner) this.target).listener.a.r0.B(positionUs, durationUs, tag);
        } else {
            ((PlayerOwner) this.target).listener.a.r0.a0(positionUs, durationUs, tag);
        }
    }
}
