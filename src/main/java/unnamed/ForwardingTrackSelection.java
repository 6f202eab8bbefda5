package unnamed;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

/**
 * Forwards every call to the delegate but reports its own trackGroup. Format lookups map the
 * delegate's indices into that group.
 */
public final class ForwardingTrackSelection implements ExoTrackSelection {
    public final ExoTrackSelection delegate;
    public final ok2 trackGroup;

    public ForwardingTrackSelection(ExoTrackSelection exoTrackSelection, ok2 trackGroup) {
        this.delegate = exoTrackSelection;
        this.trackGroup = trackGroup;
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final androidx.media3.common.b a(int i) {
        // The index from delegate.c(i) is used directly in trackGroup.d. It must be valid there,
        // or the array access throws.
        return this.trackGroup.d[this.delegate.c(i)];
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void b() {
        this.delegate.b();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int c(int i) {
        return this.delegate.c(i);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void d(float f) {
        this.delegate.d(f);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void e() {
        this.delegate.e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        // Both delegate and trackGroup must match. hashCode combines the same two fields.
        return this.delegate.equals(forwardingTrackSelection.delegate) && this.trackGroup.equals(forwardingTrackSelection.trackGroup);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int f(int i) {
        return this.delegate.f(i);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final ok2 g() {
        // This returns the wrapper's group, not the delegate's.
        return this.trackGroup;
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void h(boolean z) {
        this.delegate.h(z);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * (527 + group hash) + delegate hash. 527 is 17 * 31, so this is the usual
        // 17/31 hash seed.
        return this.delegate.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void i() {
        this.delegate.i();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int j() {
        return this.delegate.j();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final androidx.media3.common.b k() {
        // Uses the index from delegate.j(), mapped into this wrapper's group.
        return this.trackGroup.d[this.delegate.j()];
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final void l() {
        this.delegate.l();
    }

    @Override // androidx.media3.exoplayer.trackselection.ExoTrackSelection
    public final int length() {
        return this.delegate.length();
    }
}
