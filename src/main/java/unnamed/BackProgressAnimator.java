/*
 * Animates a view's scale and translation for a back gesture: the constructor reads two pixel
 * limits from dimension resources, createResetAnimation returns the set that restores the resting
 * transform, and getCornerRadius finds, once, the largest rounded display corner.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public final class BackProgressAnimator extends MotionSpec {

  public float backProgress;
  public final float minEdgeGap;
  public final float maxTranslationY;
  public Rect initialBounds;
  public Integer cornerRadius;
  public Rect currentBounds;

  public BackProgressAnimator(View view) {
    super(view);
    Resources res = view.getResources();
    // getDimension returns the value scaled to pixels for the current display density.
    minEdgeGap = res.getDimension(BackProgressDimens.m3_back_progress_main_container_min_edge_gap);
    maxTranslationY =
      res.getDimension(BackProgressDimens.m3_back_progress_main_container_max_translation_y);
  }

  public final AnimatorSet createResetAnimation(View toView) {
    AnimatorSet set = new AnimatorSet();
    // The four properties animate together to scale 1 and translation 0 from wherever the gesture
    // left them.
    set.playTogether(
      ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
      ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f),
      ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f),
      ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f));
    set.addListener(
      new ViewAnimatorListener(toView, 8));
    return set;
  }

  public final int getCornerRadius() {
    // Computed on the first call and cached; later calls return the cached value even if the view
    // moves or the insets change.
    if (cornerRadius == null) {
      int targetCornerRadius = 0;

      // Try to get the corner radius.
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      // Corners count only when the view's top sits at screen y 0 and on API S or later, where
      // getRoundedCorner exists; otherwise the result is 0.
      if (location[1] == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets != null) {
          // A missing corner counts as 0 and the largest radius wins: bottom corners of 40 px with
          // no top corners give 40.
          targetCornerRadius =
              Math.max(targetCornerRadius, windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT) == null ? 0 : windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT).getRadius());
          targetCornerRadius =
              Math.max(targetCornerRadius, windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT) == null ? 0 : windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT).getRadius());
          targetCornerRadius =
              Math.max(targetCornerRadius, windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT) == null ? 0 : windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT).getRadius());
          targetCornerRadius =
              Math.max(targetCornerRadius, windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT) == null ? 0 : windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT).getRadius());
        }
      }
      cornerRadius = Integer.valueOf(targetCornerRadius);
    }
    return cornerRadius;
  }
}
