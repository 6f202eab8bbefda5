/*
 * Listens for window-inset changes on a view and animates from the previously seen insets to the
 * new ones. lastWindowInsets is the baseline shared across calls: it is seeded from the root
 * insets and replaced on each accepted change. Changes before layout, without a baseline, already
 * applied or with no difference only update the baseline or pass the insets through. A real change
 * gets a 160 ms animation that starts at pre-draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

/** A class to apply inset listener and perform inset animation. */
public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
  public final AnimationHost initialInsets;

  // Insets seen on the previous call.
  public ViewWindowInsets lastWindowInsets;

  public WindowInsetsApplier(View view, AnimationHost initialInsets) {
    this.initialInsets = initialInsets;
    WeakHashMap viewMap = ViewCompatState.viewMap;
    ViewWindowInsets rootWindowInset = RootWindowInsetsHelper.getRootInsets(view);
    // Seeds the baseline from the root insets at construction, or leaves it null when there are
    // none.
    lastWindowInsets =
        rootWindowInset != null
            ? ((InsetsBuilderImpl) new ReportHelper(rootWindowInset).impl).build()
            : null;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    // Before layout there is nothing to animate, so the insets are only recorded.
    if (!v.isLaidOut()) {
      lastWindowInsets = ViewWindowInsets.forView(v, insets);

      return WindowInsetsHelper3.asWindowInsets(v, insets);
    }

    ViewWindowInsets newInsets11 = ViewWindowInsets.forView(v, insets);
    WindowInsetsImpl windowInsetsImpl = newInsets11.impl;
    // Falls back to the root insets, and then to the new insets. So the first call with no
    // baseline records the insets without animating.
    if (lastWindowInsets == null) {
      WeakHashMap viewMap = ViewCompatState.viewMap;
      lastWindowInsets = RootWindowInsetsHelper.getRootInsets(v);
    }
    if (lastWindowInsets == null) {
      lastWindowInsets = newInsets11;

      return WindowInsetsHelper3.asWindowInsets(v, insets);
    }
    AnimationHost currentInsets = WindowInsetsHelper3.getHost(v);
    // Insets equal to those already held by the view's host were applied earlier and are passed
    // through.
    if (currentInsets != null
        && Objects.equals((WindowInsets) currentInsets.windowInsets, insets)) {
      // The same insets were already applied.
      return WindowInsetsHelper3.asWindowInsets(v, insets);
    }

    // For each mask type, check if its corresponding inset value is modified.
    int typesChanged = 0;
    ViewWindowInsets previousWindowInsets = lastWindowInsets;
    // Checks the nine single-bit type masks from 1 to 256 and collects the bits whose insets
    // differ.
    for (int typeMask = 1; typeMask <= 256; typeMask <<= 1) {
      if (!windowInsetsImpl
          .getInsets(typeMask)
          .equals(previousWindowInsets.impl.getInsets(typeMask))) {
        typesChanged |= typeMask;
      }
    }
    if (typesChanged == 0) {
      // No inset change => ignore insets change and reject insets animation.
      return WindowInsetsHelper3.asWindowInsets(v, insets);
    }
    Interpolator interpolator;
    // A change in type bit 8 picks the curve by direction: decelerate when its bottom inset grows,
    // accelerate when it shrinks. Other changes are linear.
    if ((typesChanged & 8) != 0) {
      if (windowInsetsImpl.getInsets(8).bottom
          > previousWindowInsets.impl.getInsets(8).bottom) {
        interpolator = WindowInsetsHelper3.decelerate;
      } else {
        interpolator = WindowInsetsHelper3.accelerate;
      }
    } else {
      interpolator = WindowInsetsHelper3.linear;
    }

    WindowInsetsAnimationCompat currentAnimation = new WindowInsetsAnimationCompat(typesChanged, interpolator,
            160L);

    // Start the animation at fraction 0.
    currentAnimation.impl.setFraction(0f);

    ValueAnimator animator =
        ValueAnimator.ofFloat(0f, 1f).setDuration(currentAnimation.impl.getDurationMillis());
    // Queries all changed types at once to get their combined insets before and after.
    EdgeInsets previousMaxInset = previousWindowInsets.impl.getInsets(typesChanged);
    EdgeInsets currentMaxInset = windowInsetsImpl.getInsets(typesChanged);

    // Takes the smaller and larger value on each edge as the animation bounds. For example, a
    // bottom of 0 before and 300 after gives a minimum of 0 and a maximum of 300.
    EdgeInsets minInset =
        EdgeInsets.of(
            Math.min(currentMaxInset.left, previousMaxInset.left),
            Math.min(currentMaxInset.top, previousMaxInset.top),
            Math.min(currentMaxInset.right, previousMaxInset.right),
            Math.min(currentMaxInset.bottom, previousMaxInset.bottom));
    EdgeInsets maxInset =
        EdgeInsets.of(
            Math.max(currentMaxInset.left, previousMaxInset.left),
            Math.max(currentMaxInset.top, previousMaxInset.top),
            Math.max(currentMaxInset.right, previousMaxInset.right),
            Math.max(currentMaxInset.bottom, previousMaxInset.bottom));

    BoundsWrapper animationBounds =
        new BoundsWrapper(18, minInset, maxInset);

    // Applies the final insets to the view before the animator starts.
    WindowInsetsHelper3.applyInsets(v, insets, false);

    WindowInsetsAnimationCompat animation = currentAnimation;
    // The update listener gets both inset sets and the mask, so it can interpolate the changed
    // types for each frame.
    animator.addUpdateListener(
        new InsetsAnimationUpdateListener(
            animation, newInsets11, previousWindowInsets, typesChanged, v));
    animator.addListener(
        new InsetsAnimatorListener(4, currentAnimation, v));

    // Start animation when view is at pre-draw stage.
    ViewPreDrawHelper.runOnPreDraw(v, new ThreadTask(v, animation, animationBounds, animator));

    // The new insets become the baseline only after the animation is set up.
    lastWindowInsets = newInsets11;
    return WindowInsetsHelper3.asWindowInsets(v, insets);
  }
}
