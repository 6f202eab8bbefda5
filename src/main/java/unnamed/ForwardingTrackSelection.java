/*
 * Wraps an ExoTrackSelection and reports its own TrackGroup as the selection's group. Most calls
 * go to the delegate unchanged. The format lookups (getFormat, getSelectedFormat and
 * indexOf(Format)) go through the wrapper's trackGroup, using the delegate's indices in that
 * group, so the two groups must line up index for index. Equality and hashing cover both the
 * delegate and the group.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public final class ForwardingTrackSelection implements ExoTrackSelection {
    /**
     * Holds all selection state; the wrapper keeps nothing of its own but trackGroup.
     */
    public final ExoTrackSelection delegate;
    /**
     * Returned by getTrackGroup in place of the delegate's own group, and used for every format
     * lookup.
     */
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(ExoTrackSelection exoTrackSelection, TrackGroup trackGroup) {
        this.delegate = exoTrackSelection;
        this.trackGroup = trackGroup;
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final Format getFormat(int i) {
        // The index from delegate.getIndexInTrackGroup(i) is used directly in trackGroup. It must be valid there,
        // or the array access throws.
        return this.trackGroup.getFormat(this.delegate.getIndexInTrackGroup(i));
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void enable() {
        this.delegate.enable();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int getIndexInTrackGroup(int i) {
        // Returns the delegate's group index unchanged; callers resolving a Format from it must
        // use this wrapper's group, as getFormat does.
        return this.delegate.getIndexInTrackGroup(i);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void onPlaybackSpeed(float f) {
        this.delegate.onPlaybackSpeed(f);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        // Two wrappers are equal only when both the delegate and the group are equal, which is
        // consistent with hashCode below.
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        return this.delegate.equals(forwardingTrackSelection.delegate) && this.trackGroup.equals(forwardingTrackSelection.trackGroup);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int indexOf(int i) {
        return this.delegate.indexOf(i);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void onPlayWhenReadyChanged(boolean z) {
        this.delegate.onPlayWhenReadyChanged(z);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (527 + group hash) + delegate hash, the usual pattern of seeding with 17
        // and multiplying by 31, where 17 * 31 = 527.
        return this.delegate.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int getSelectedIndexInTrackGroup() {
        // The delegate decides the current selection; the wrapper only reads it, so this value
        // changes only when the delegate's state does.
        return this.delegate.getSelectedIndexInTrackGroup();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final Format getSelectedFormat() {
        // Uses the delegate's selected index, mapped into this wrapper's group.
        return this.trackGroup.getFormat(this.delegate.getSelectedIndexInTrackGroup());
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void onRebuffer() {
        this.delegate.onRebuffer();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int length() {
        // The selection size comes from the delegate, so the indices 0 to length() - 1 accepted by
        // getFormat and getIndexInTrackGroup are the delegate's indices.
        return this.delegate.length();
    }

    // The served interface also requires these; each forwards to the delegate like the rest.
    @Override
    public final int getType() {
        return this.delegate.getType();
    }

    @Override
    public final int indexOf(Format format) {
        // Finds the format in the wrapper's group first, then turns that group index into a
        // selection index through the delegate. A format not in the group yields -1 from
        // TrackGroup.indexOf, which is still passed to the delegate.
        return this.delegate.indexOf(this.trackGroup.indexOf(format));
    }

    @Override
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public final int getSelectionReason() {
        return this.delegate.getSelectionReason();
    }

    @Override
    public final Object getSelectionData() {
        return this.delegate.getSelectionData();
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
        // Adaptive switching happens entirely in the delegate; the wrapper sees its result only
        // through the selected-index getters.
        this.delegate.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return this.delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public final boolean excludeTrack(int index, long exclusionDurationMs) {
        // The index is a selection index and is passed through without mapping through trackGroup.
        return this.delegate.excludeTrack(index, exclusionDurationMs);
    }

    @Override
    public final boolean isTrackExcluded(int index, long nowMs) {
        return this.delegate.isTrackExcluded(index, nowMs);
    }
}
