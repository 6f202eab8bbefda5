/*
 * An Android Property with two modes chosen by the constructor. Mode 0 animates an
 * ExtendedFloatingActionButton's text opacity, measured against the alpha of its original text
 * colour for the current drawable state. Mode 1 reads and writes an ImageView's image matrix. The
 * value field holds the motion strategy object in mode 0 and one reused Matrix in mode 1.
 * Reflection reaches the button's original colours, its silent colour update and the strategy's
 * button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PropertyAdapter extends Property {
  public final int mode;
  public final Object value;
  public PropertyAdapter(Object animatorProvider) {
    super(Float.class, "LABEL_OPACITY_PROPERTY");
    this.mode = 0;
    this.value = animatorProvider;
  }
  public PropertyAdapter() {
    super(Matrix.class, "imageMatrixProperty");
    this.mode = 1;
    this.value = new Matrix();
  }
  @Override
  public Object get(Object obj) {
    switch (mode) {
      case 0: {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) obj;
        int[] states = fab.getDrawableState();
        ColorStateList colors = originalTextColors(fab);
        // Fallback colour when the original list has no entry for the current state: the default
        // colour of the strategy button's original list.
        int background = originalTextColors(strategyFab()).getDefaultColor();
        int currentState = colors.getColorForState(states, background);
        int alpha = Color.alpha(currentState);
        int textAlpha = Color.alpha(fab.getCurrentTextColor());
        float f1 = (float) alpha / 255.0F;
        float f2 = 255.0F;
        float actual = (float) textAlpha / f2;
        // Current alpha divided by the original alpha: original 200 and current 100 give 0.392 /
        // 0.784 = 0.5. An original alpha of 0 yields an infinite or NaN float, not an exception.
        float textAlphaInt = actual / f1;
        return AnimationUtils.lerp(0.0F, 1.0F, textAlphaInt);
      }
      default: {
        ImageView imageView = (ImageView) obj;
        Matrix matrix = (Matrix) value;
        // The same Matrix instance comes back on every call, so a caller must copy it before the
        // next get.
        matrix.set(imageView.getImageMatrix());
        return matrix;
      }
    }
  }
  @Override
  public void set(Object obj, Object obj2) {
    switch (mode) {
      case 0:
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) obj;
        Float alpha = (Float) obj2;
        int[] stateSet = button.getDrawableState();
        ColorStateList baseColor = originalTextColors(button);
        int defaultColor = originalTextColors(strategyFab()).getDefaultColor();
        int color = baseColor.getColorForState(stateSet, defaultColor);
        
        int alphaInt = Color.alpha(color);
        float ratio = (float) alphaInt / 255.0F;
        float alphaValue = alpha.floatValue();
        // The target alpha scales the original alpha: an original alpha of 255 and a value of 0.5
        // give 0.5 × 255 = 127.5, cast down to 127.
        float interpolatedValue = AnimationUtils.lerp(0.0F, ratio, alphaValue);
        int alphaResult = (int) (interpolatedValue * 255.0F);
        
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newColor = Color.argb(alphaResult, red, green, blue);
        ColorStateList colorStateList = ColorStateList.valueOf(newColor);
        // At full opacity the original per-state colour list is restored instead of the flattened
        // single colour.
        if (alpha == 1.0F) {
          silentlyUpdateTextColor(button, baseColor);
        } else {
          silentlyUpdateTextColor(button, colorStateList);
        }
        return;
      default:
          ((ImageView) obj).setImageMatrix((Matrix) obj2);
          return;
    }
  }

  /**
   * Mode 0: the button of the motion strategy that made this property (material's
   * BaseMotionStrategy, which is not public, keeps it private).
   */
  private ExtendedFloatingActionButton strategyFab() {
    try {
      // A missing class ends as IllegalStateException instead of a checked exception.
      Class owner = Class.forName("com.google.android.material.floatingactionbutton.BaseMotionStrategy");
      return (ExtendedFloatingActionButton) HiddenMembers.get(value, owner, "fab");
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The text colours the button was given before any animation (protected in the library). */
  private static ColorStateList originalTextColors(ExtendedFloatingActionButton fab) {
    return (ColorStateList) HiddenMembers.get(fab, ExtendedFloatingActionButton.class, "originalTextCsl");
  }

  /** Sets the text colours without replacing the original ones (protected in the library). */
  private static void silentlyUpdateTextColor(ExtendedFloatingActionButton fab, ColorStateList colors) {
    HiddenMembers.call(fab, ExtendedFloatingActionButton.class, "silentlyUpdateTextColor", new Class[]{ColorStateList.class}, colors);
  }
}
