/*
 * Advances a looping progress-ring animation between cycles. On start it zeroes the wheel's
 * rotation count. On each repeat it finishes the ring at full progress, saves the current trims
 * and rotation as the next cycle's starting point, and steps to the next color, wrapping around.
 */
package unnamed;

import android.animation.Animator;

/** Moves the ring state on each time the progress animation repeats. */
public final class ProgressAnimatorListener implements Animator.AnimatorListener {

  public final ProgressRing state;
  public final ProgressWheel progressWheel;

  public ProgressAnimatorListener(ProgressWheel progressWheel, ProgressRing state) {
    this.progressWheel = progressWheel;
    this.state = state;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    progressWheel.rotationCount = 0.0f;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Do nothing
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Do nothing
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
    progressWheel.updateRing(1.0f, state, true);
    state.startingStartTrim = state.startTrim;
    state.startingEndTrim = state.endTrim;
    state.startingRotation = state.rotation;
    state.setColorIndex((state.colorIndex + 1) % state.colors.length);
    // A pending restart runs the animator again for 1332 ms, and start fires onAnimationStart,
    // which zeroes rotationCount.
    if (progressWheel.restartPending) {
      progressWheel.restartPending = false;
      animation.cancel();
      animation.setDuration((1332));
      animation.start();
      if (state.showArrow) {
        state.showArrow = false;
      }
    } else {
      progressWheel.rotationCount += 1.0f;
    }
  }
}
