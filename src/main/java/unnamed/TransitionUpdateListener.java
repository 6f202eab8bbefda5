/*
 * Drives an insets animation frame by frame. Each update blends the start insets toward the end
 * insets for the types in mask and applies the result to the target view. Types outside mask keep
 * their start values. The animation object receives the frame's fraction before the blend and is
 * passed along when the insets are applied.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimationCompat fromState;
   public final WindowInsetsCompat endStyle;
   public final View target;
   public final int mask;
   public final WindowInsetsCompat startStyle;

   public TransitionUpdateListener(InsetsAnimationCompat fromState, WindowInsetsCompat startStyle, WindowInsetsCompat endStyle, int mask, View target) {
      this.fromState = fromState;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.mask = mask;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      InsetsAnimationCompat animation = this.fromState;
      animation.impl.setFraction(fraction);
      WindowInsetsCompat start = this.startStyle;
      WindowInsetsImpl startImpl = start.mImpl;
      // Read back after the raw fraction is set, so the blend below uses the interpolated value
      // the animation reports for this frame.
      fraction = animation.impl.getInterpolatedFraction();
      PathInterpolator interpolator = WindowInsetsHelper3.INTERPOLATOR;
      ReportHelper insetsBuilder = new ReportHelper(start);
      WindowInsetsBuilderImpl builderImpl = (WindowInsetsBuilderImpl)insetsBuilder.builder;

      // Visits the nine single-bit types, from 1, 2, 4 up to 256.
      for(int type = 1; type <= 256; type <<= 1) {
         if ((this.mask & type) == 0) {
            builderImpl.setInsets(type, startImpl.getInsets(type));
         } else {
            EdgeInsets insets = startImpl.getInsets(type);
            EdgeInsets endInsets = this.endStyle.mImpl.getInsets(type);
            float leftDelta = insets.left - endInsets.left;
            float remaining = 1.0F - fraction;
            // Each edge passes (start - end) * (1 - fraction), rounded by adding 0.5 and
            // truncating; e.g. left going from 100 to 0 at fraction 0.25 gives 75, and at fraction
            // 1 every offset is 0.
            builderImpl.setInsets(type, WindowInsetsCompat.insetInsets(insets, (int)(leftDelta * remaining + 0.5), (int)((insets.top - endInsets.top) * remaining + 0.5), (int)((insets.right - endInsets.right) * remaining + 0.5), (int)((insets.bottom - endInsets.bottom) * remaining + 0.5)));
         }
      }

      WindowInsetsCompat result = builderImpl.build();
      WindowInsetsHelper3.applyInsets(this.target, result, Collections.singletonList(animation));
   }
}
