/*
 * Holds the integer resource id of the roboto_medium_numbers font.
 */
package unnamed;

public abstract class FontResources {
   public static final int roboto_medium_numbers = 2131296256;
}
