/*
 * Holds one segment of cells for a kotlinx.coroutines BufferedChannel, with each cell stored as
 * two neighbouring entries of one atomic array: the element at index 2i and the cell state at
 * 2i+1. onCancellation receives a cell index, where indexes at or above SEGMENT_SIZE mark a
 * cancelled sender. It moves a waiting cell to an interrupted state through casState, clears the
 * element with setElementLazy, and reports the cleaned slot through completeSlot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.Segment;

public final class ChannelSegment extends Segment<ChannelSegment> {
    public final BufferedChannel channel;
    /**
     * Twice SEGMENT_SIZE entries give every cell an element slot and a state slot; with a size of
     * 32 that is 64 entries.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);

    public ChannelSegment(long id, ChannelSegment prev, BufferedChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
    }

    @Override
    public final int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext coroutineContext) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // A sender's cancellation arrives offset by SEGMENT_SIZE, so with a size of 32, index 35
        // means cell 3 cancelled as a sender.
        boolean isSender = i >= segmentSize;
        if (isSender) {
            i -= segmentSize;
        }
        // element read; the value is unused
        this.slots.get(i * 2);
        // The loop retries until it reaches a state it can settle: a lost CAS or a cell still
        // being resumed goes round again, while finished states return unchanged.
        while (true) {
            Object state = getState(i);
            if ((state instanceof Waiter) || (state instanceof WaiterWrapper)) {
                if (!casState(i, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    continue;
                }
                setElementLazy(i, null);
                // The cell is reported as cleaned; only on the receiver side does completeSlot
                // also wait for the channel's buffer expansion.
                completeSlot(i, !isSender);
                if (isSender) {
                    Intrinsics.checkNotNull(this.channel);
                }
                return;
            } else if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RCV) {
                setElementLazy(i, null);
                if (isSender) {
                    Intrinsics.checkNotNull(this.channel);
                }
                return;
            } else if (state == ChannelConstants.RESUMING_BY_EB || state == ChannelConstants.RESUMING_BY_RCV) {
                continue;
            } else if (state == ChannelConstants.DONE_RCV || state == ChannelConstants.BUFFERED || state == ChannelConstants.CHANNEL_CLOSED) {
                return;
            }
            // Any state outside the handled set is rejected.
            throw new IllegalStateException("unexpected state: " + state);
        }
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }

    public final void setElementLazy(int i, Object obj) {
        this.slots.lazySet(i * 2, obj);
    }

    /**
     * Returns false only after the slot is seen holding something other than the expected value; a
     * failed compareAndSet with the expected value still in place is tried again.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        do {
            AtomicReferenceArray atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (this.slots.get(i2) == obj);
        return false;
    }

    public final void completeSlot(int i, boolean z) {
        if (z) {
            BufferedChannel channel = this.channel;
            Intrinsics.checkNotNull(channel);
            // The global cell number is id * SEGMENT_SIZE + i, computed in long; for example,
            // segment 2, cell 5 and size 32 give 69.
            channel.waitExpandBufferCompletion$kotlinx_coroutines_core((((long) this.id) * ((long) ChannelConstants.SEGMENT_SIZE)) + ((long) i));
        }
        onSlotCleaned();
    }
}
