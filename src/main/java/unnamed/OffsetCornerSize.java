/*
 * Corner size that adds a fixed offset to another CornerSize's result and clamps the sum at zero.
 * The constructor flattens chains of offsets, so wrapped is never an OffsetCornerSize and equals
 * and hashCode compare the base size and the summed offset. For example, offset 2 over (offset 3
 * over B) is stored as offset 5 over B and equals new OffsetCornerSize(5, B).
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

   public final CornerSize wrapped;

   public final float offset;

   public OffsetCornerSize(float offset, CornerSize wrapped) {
      // Flatten nested offsets so only the base size is wrapped.
      while(wrapped instanceof OffsetCornerSize) {
         OffsetCornerSize inner = (OffsetCornerSize)wrapped;
         CornerSize innerWrapped = inner.wrapped;
         float innerOffset = inner.offset;
         // Offsets add up: wrapping (offset -1 over B) with offset 4 leaves offset 3 over B.
         offset += innerOffset;
         wrapped = innerWrapped;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(!(other instanceof OffsetCornerSize)) {
         return false;
      } else {
         OffsetCornerSize that = (OffsetCornerSize)other;
         CornerSize ownWrapped = this.wrapped;
         CornerSize otherWrapped = that.wrapped;
         if(ownWrapped.equals(otherWrapped)) {
            float ownOffset = this.offset;
            float otherOffset = that.offset;
            // Compared with float ==, so a NaN offset never equals another.
            if(ownOffset == otherOffset) {
               return result;
            }
         }

         return false;
      }
   }

   @Override
   public final float getCornerSize(RectF bounds) {
      CornerSize base = this.wrapped;
      float adjustment = this.offset;
      float size = base.getCornerSize(bounds) + adjustment;
      // A negative offset can push the size below zero, which is clamped: base 4 with offset -6
      // gives -2, returned as 0.
      return Math.max(0.0F, size);
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[2];
      Float boxedOffset = Float.valueOf(this.offset);
      values[0] = this.wrapped;
      values[1] = boxedOffset;
      return Arrays.hashCode(values);
   }
}
