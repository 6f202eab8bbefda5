/*
 * Thin static wrappers over AppOpsManager and Context.getSystemService. @DoNotInline keeps each
 * call in its own method so callers do not absorb it.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.annotation.DoNotInline;

public abstract class AppOpsHelper {

  @DoNotInline
  public static String permissionToOp(String permission) {
    return AppOpsManager.permissionToOp(permission);
  }

  @DoNotInline
  public static <T> T getSystemService(Context context, Class<T> serviceClass) {
    return context.getSystemService(serviceClass);
  }

  @DoNotInline
  public static int noteProxyOp(
      AppOpsManager appOpsManager, String permission, String packageName) {
    return appOpsManager.noteProxyOp(permission, packageName);
  }

  /**
   * Unlike noteProxyOp, this reports a denied op through its returned mode instead of throwing
   * SecurityException.
   */
  @DoNotInline
  public static int noteProxyOpNoThrow(
      AppOpsManager appOpsManager, String permission, String packageName) {
    return appOpsManager.noteProxyOpNoThrow(permission, packageName);
  }
}
