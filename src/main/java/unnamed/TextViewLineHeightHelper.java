package unnamed;

import android.widget.TextView;

import androidx.annotation.DoNotInline;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Helper for setting the line height of a {@link TextView} with a unit.
 */
public abstract class TextViewLineHeightHelper {
  /**
   * Only call where TextView.setLineHeight(int, float) exists. unit is a TypedValue complex unit.
   */
  @DoNotInline
  public static void setLineHeight(
      @NonNull TextView view, int unit, @FloatRange float lineHeight) {
    view.setLineHeight(unit, lineHeight);
  }
}
