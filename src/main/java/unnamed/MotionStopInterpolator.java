package unnamed;

import androidx.constraintlayout.motion.widget.MotionInterpolator;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Slows the current velocity down to a stop at a constant deceleration and
 * stores the velocity reached in the layout (its package-private last velocity, written through
 * HiddenMembers; the layout's getVelocity reads it back).
 */
public final class MotionStopInterpolator extends MotionInterpolator {
  /*
    Position p = v*t -/+ frac(deceleration,2)*t^2 + offset, until the velocity reaches zero
  */
  public final MotionLayout layout;
  public float velocity;
  public float deceleration;
  public float offset;

  public MotionStopInterpolator(MotionLayout layout) {
    this.layout = layout;
    this.velocity = 0;
    this.offset = 0;
  }

  @Override
  public final float getVelocity() {
    return layout.getVelocity();
  }

  @Override
  public final float getInterpolation(float v) {
    if (velocity > 0) {
      float t = velocity / deceleration;
      if (t < v) v = t;
      HiddenMembers.set(layout, MotionLayout.class, "mLastVelocity", velocity - deceleration * v);
      return velocity * v - deceleration * v * v / 2 + offset;
    } else {
      float t = -velocity / deceleration;
      if (t < v) v = t;
      HiddenMembers.set(layout, MotionLayout.class, "mLastVelocity", (deceleration * v) + velocity);
      return (deceleration * v * v / 2) + velocity * v + offset;
    }
  }
}
