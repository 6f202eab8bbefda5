/*
 * Exposes one shared instance, created when the class loads, after a tagged logger that is not
 * kept.
 */
package unnamed;

public final class MlKitImageUtils {
  public static final MlKitImageUtils INSTANCE;

  static {
    new TaggedLogger("MLKitImageUtils", "");
    INSTANCE = new MlKitImageUtils();
  }
}
