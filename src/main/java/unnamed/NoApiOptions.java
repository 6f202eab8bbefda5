/*
 * Options value with no data: any two instances compare equal and share one hash taken from the
 * class, so all instances act as a single key.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NoApiOptions implements Api.ApiOptions.Optional {
   @Override
   public final boolean equals(Object other) {
      return other instanceof NoApiOptions;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{NoApiOptions.class});
   }
}
