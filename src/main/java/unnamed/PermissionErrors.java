/*
 * Tells whether a throwable is an ErrnoException whose errno is EACCES.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class PermissionErrors {
  public static boolean isPermissionDenied(final Throwable e) {
    return isEaccesError(e);
  }

  @DoNotInline
  private static boolean isEaccesError(@Nullable final Throwable e) {
    // instanceof is false for null and for any other type, so those inputs return false with no
    // exception.
    return e instanceof ErrnoException && ((ErrnoException) e).errno == OsConstants.EACCES;
  }
}
