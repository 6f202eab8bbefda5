/*
 * Overrides d with an empty body, so any call to it has no effect.
 */
package unnamed;

import android.view.View;

public final class NoOpPageTransformer extends as2 {
   @Override
   public final void d(View view, float value) {
   }
}
