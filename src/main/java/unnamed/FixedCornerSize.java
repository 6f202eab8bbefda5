package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A {@link CornerSize} with a fixed size, clamped to half of the smaller side of the bounds. */
public final class FixedCornerSize implements CornerSize {
  public final float size;

  /**
   * Creates a {@link CornerSize}.
   *
   * @param size the size of corner arcs.
   */
  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // The size is clamped to half the smaller side. For example, size 40 on 60×100 bounds gives
    // 30.
    return Math.min(size, Math.min(bounds.width() / 2, bounds.height() / 2));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FixedCornerSize)) {
      return false;
    }

    FixedCornerSize other = (FixedCornerSize) o;
    return this.size == other.size;
  }

  @Override
  public int hashCode() {
    // The hash depends on size alone, matching equals.
    return Arrays.hashCode(new Object[] {size});
  }
}
