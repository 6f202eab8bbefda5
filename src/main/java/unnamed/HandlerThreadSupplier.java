/*
 * Creates a new, unstarted HandlerThread on each get call, named by MediaCodecThreadLabel.create
 * from the index and a prefix. Mode 0 picks the async adapter prefix, and any other mode picks the
 * queueing thread prefix.
 */
package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int mode;
    public final int index;

    /**
     * The first argument is the index and the second the mode, the reverse of the field order.
     */
    public HandlerThreadSupplier(int i, int i2) {
        this.mode = i2;
        this.index = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new HandlerThread(MediaCodecThreadLabel.create(this.index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(MediaCodecThreadLabel.create(this.index, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
