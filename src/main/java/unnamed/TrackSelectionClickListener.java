/*
 * Sends clicks to TrackSelectionView's own onClick(View) through HiddenMembers.call.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.TrackSelectionView;

public final class TrackSelectionClickListener implements View.OnClickListener {
  public final TrackSelectionView trackSelectionView;

  public TrackSelectionClickListener(TrackSelectionView trackSelectionView) {
    this.trackSelectionView = trackSelectionView;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    // The target is found by the name and parameter types given here, so the call is not checked
    // when the code is compiled.
    HiddenMembers.call(this.trackSelectionView, TrackSelectionView.class, "onClick", new Class[] {View.class}, view);
  }
}
