/*
 * Adapts platform WindowInsets to the compat insets API. Stable insets are read from the platform
 * object on first request and cached in stableInsets. setStableInsets replaces that cache, and
 * setting null makes the next get read the platform values again. The consume methods return fresh
 * compat wrappers around the platform's consumed copy, with no view attached.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class StableInsetsWindowInsets
extends BaseInsetsImpl {

   public EdgeInsets stableInsets = null;

   public StableInsetsWindowInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
      super(windowInsetsCompat, windowInsets);
   }

   @Override
   @NonNull
   public WindowInsetsCompat consumeStableInsets() {
      return WindowInsetsCompat.forView(null, this.platformInsets.consumeStableInsets());
   }

   @Override
   @NonNull
   public WindowInsetsCompat consumeSystemWindowInsets() {
      return WindowInsetsCompat.forView(null, this.platformInsets.consumeSystemWindowInsets());
   }

   @Override
   @NonNull
   public final EdgeInsets getStableInsets() {
      // Built once only; later calls return the cached value, even one set from outside.
      if (this.stableInsets == null) {
         WindowInsets windowInsets = this.platformInsets;
         this.stableInsets = EdgeInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
      }
      return this.stableInsets;
   }

   @Override
   public boolean isConsumed() {
      return this.platformInsets.isConsumed();
   }

   @Override
   public void setStableInsets(@Nullable EdgeInsets edgeInsets) {
      this.stableInsets = edgeInsets;
   }
}
