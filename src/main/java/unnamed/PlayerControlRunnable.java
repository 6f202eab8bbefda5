/*
 * Runnable that acts on a LegacyPlayerControlView. Action 0 calls its updateProgress method by
 * name through HiddenMembers.call; any other value hides the view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable
    implements Runnable {
  public final int action;

  public final LegacyPlayerControlView view;

  public PlayerControlRunnable(
      LegacyPlayerControlView legacyPlayerControlView, int i) {
    this.action = i;
    this.view = legacyPlayerControlView;
  }

  @Override
  public final void run() {
    int i = this.action;
    LegacyPlayerControlView legacyPlayerControlView = this.view;
    switch (i) {
      case 0:
        HiddenMembers.call(legacyPlayerControlView, LegacyPlayerControlView.class, "updateProgress");
        return;
      default:
        legacyPlayerControlView.hide();
        return;
    }
  }
}
