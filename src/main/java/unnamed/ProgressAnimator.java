/*
 * Drives one MotionController forward from progress 0 to 1 over duration milliseconds, then back
 * to 0 once start() is called. The constructor adds itself to the owner's animations list and
 * takes a first step. Each tick() advances progress by the real time since the previous call,
 * applies it through the controller's interpolate method, and at the end sets the view tags and
 * queues itself on the owner's removeList. The owner's MotionLayout is invalidated while progress
 * moves or interpolate returns true.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.widget.MotionController;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.ViewTransitionController;

import java.util.ArrayList;

public final class ProgressAnimator {
   public final ViewTransitionController owner;
   public final MotionController target;
   /**
    * Ranges from 0 to 1; rises while started is false and falls after start() sets it.
    */
   public float progress;
   /**
    * Change in progress per millisecond of elapsed time.
    */
   public float progressStep;
   public boolean started;
   /**
    * Time of the previous step; each tick replaces it, so a step measures only the gap since the
    * last one.
    */
   public long startNanos;
   public final int repeatCount;
   public final Interpolator interpolator;
   public final int tagStartKey;
   public final int tagEndKey;
   public boolean reversed;
   public final KeyCache tmpValues;
   public final Rect bounds;

   public ProgressAnimator(ViewTransitionController owner, MotionController target, int duration, int repeatCount, int mode, Interpolator interpolator, int tagStartKey, int tagEndKey) {
      this.tmpValues = new KeyCache();
      this.started = false;
      this.bounds = new Rect();
      this.reversed = false;
      this.owner = owner;
      this.target = target;
      this.repeatCount = repeatCount;
      this.startNanos = System.nanoTime();
      // The owner's animations list is created if absent, then this animator is appended to it.
      if ((ArrayList) HiddenMembers.get(owner, ViewTransitionController.class, "animations") == null) {
         HiddenMembers.set(owner, ViewTransitionController.class, "animations", new ArrayList());
      }

      ((ArrayList) HiddenMembers.get(owner, ViewTransitionController.class, "animations")).add(this);
      this.interpolator = interpolator;
      this.tagStartKey = tagStartKey;
      this.tagEndKey = tagEndKey;
      // Mode 3 marks the animator reversed, which keeps it registered at progress 1 so start() can
      // run it back.
      if (mode == 3) {
         this.reversed = true;
      }

      // duration counts milliseconds, since tick scales nanoseconds by 1e-06. Duration 500 gives
      // 0.002 per ms, so 250 ms of elapsed time adds 0.5. Duration 0 uses Float.MAX_VALUE, so the
      // first step reaches the end at once.
      this.progressStep = duration == 0 ? Float.MAX_VALUE : 1.0F / duration;
      // This first tick takes the forward branch and applies a progress near 0 to the view
      // immediately.
      this.tick();
   }

   public final void tick() {
      if (this.started) {
         long now = System.nanoTime();
         long elapsed = now - this.startNanos;
         this.startNanos = now;
         // Backward step: progress falls by elapsed milliseconds times progressStep and is clamped
         // at 0.
         this.progress -= (float)(elapsed * 1e-06) * this.progressStep;
         if (this.progress < 0.0F) {
            this.progress = 0.0F;
         }

         float interpolated = this.progress;
         if (this.interpolator != null) {
            interpolated = this.interpolator.getInterpolation(this.progress);
         }

         MotionController target = this.target;
         View view = target.getView();
         boolean needsRedraw = (Boolean) HiddenMembers.call(target, MotionController.class, "interpolate", new Class[] {View.class, float.class, long.class, KeyCache.class}, view, interpolated, now, this.tmpValues);
         // At 0 the start tag gets the current nanoTime and the end tag is cleared (a key of -1
         // skips either), then the animator is queued on removeList.
         if (this.progress <= 0.0F) {
            if (this.tagStartKey != -1) {
               this.target.getView().setTag(this.tagStartKey, Long.valueOf(System.nanoTime()));
            }

            if (this.tagEndKey != -1) {
               this.target.getView().setTag(this.tagEndKey, null);
            }

            ((ArrayList) HiddenMembers.get(this.owner, ViewTransitionController.class, "removeList")).add(this);
         }

         // Frames are requested until progress hits 0, and after that while interpolate still
         // returns true.
         if (this.progress > 0.0F || needsRedraw) {
            ((MotionLayout) HiddenMembers.get(this.owner, ViewTransitionController.class, "mMotionLayout")).invalidate();
         }
      } else {
         long now = System.nanoTime();
         long elapsed = now - this.startNanos;
         this.startNanos = now;
         this.progress += (float)(elapsed * 1e-06) * this.progressStep;
         if (this.progress >= 1.0F) {
            this.progress = 1.0F;
         }

         float interpolated = this.progress;
         if (this.interpolator != null) {
            interpolated = this.interpolator.getInterpolation(this.progress);
         }

         MotionController target = this.target;
         View view = target.getView();
         boolean needsRedraw = (Boolean) HiddenMembers.call(target, MotionController.class, "interpolate", new Class[] {View.class, float.class, long.class, KeyCache.class}, view, interpolated, now, this.tmpValues);
         if (this.progress >= 1.0F) {
            if (this.tagStartKey != -1) {
               this.target.getView().setTag(this.tagStartKey, Long.valueOf(System.nanoTime()));
            }

            if (this.tagEndKey != -1) {
               this.target.getView().setTag(this.tagEndKey, null);
            }

            // A reversed animator is not queued for removal at 1; it stays until start() runs it
            // back to 0.
            if (!this.reversed) {
               ((ArrayList) HiddenMembers.get(this.owner, ViewTransitionController.class, "removeList")).add(this);
            }
         }

         // Frames are requested until progress reaches 1, and after that while interpolate returns
         // true.
         if (this.progress < 1.0F || needsRedraw) {
            ((MotionLayout) HiddenMembers.get(this.owner, ViewTransitionController.class, "mMotionLayout")).invalidate();
         }
      }

   }

   public final void start() {
      this.started = true;
      // The backward speed comes from repeatCount read as milliseconds: -1 keeps the forward rate,
      // and 0 jumps straight to 0 on the next tick.
      int count = this.repeatCount;
      if (count != -1) {
         this.progressStep = count == 0 ? Float.MAX_VALUE : 1.0F / count;
      }

      ((MotionLayout) HiddenMembers.get(this.owner, ViewTransitionController.class, "mMotionLayout")).invalidate();
      // startNanos is reset last, so time spent before start() is not counted in the first
      // backward step.
      this.startNanos = System.nanoTime();
   }
}
