package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * mode is fixed by the constructor used. Mode 0 is a Float label-opacity property of an extended
 * FAB; mode 1 gets and sets an ImageView's image matrix.
 */
public final class PropertyAdapter extends Property {
  public final int mode;
  public final Object value;
  public PropertyAdapter(com.google.android.material.floatingactionbutton.a animatorProvider) {
    super(Float.class, "LABEL_OPACITY_PROPERTY");
    this.mode = 0;
    this.value = animatorProvider;
  }
  public PropertyAdapter() {
    super(Matrix.class, "imageMatrixProperty");
    this.mode = 1;
    // Every get returns this same Matrix, overwritten each time, so callers must copy it to keep a
    // value.
    this.value = new Matrix();
  }
  @Override
  public Object get(Object obj) {
    switch (mode) {
      case 0: {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) obj;
        int[] states = fab.getDrawableState();
        ColorStateList colors = fab.D0;
        int background = ((com.google.android.material.floatingactionbutton.a) value).b.D0.getDefaultColor();
        // The default color is the fallback for states the list does not cover.
        int currentState = colors.getColorForState(states, background);
        int alpha = Color.alpha(currentState);
        int textAlpha = Color.alpha(fab.getCurrentTextColor());
        float f1 = (float) alpha;
        float f2 = 255.0F;
        float actual = (float) textAlpha / f2;
        float textAlphaInt = actual / f1;
        return AnimationUtils2.lerp(0.0F, 1.0F, textAlphaInt);
      }
      default: {
        ImageView imageView = (ImageView) obj;
        Matrix matrix = (Matrix) value;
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
        ColorStateList baseColor = button.D0;
        int defaultColor = ((com.google.android.material.floatingactionbutton.a) this.value).b.D0.getDefaultColor();
        int color = baseColor.getColorForState(stateSet, defaultColor);
        
        int alphaInt = Color.alpha(color);
        // Alpha from 0 to 255 becomes a 0 to 1 fraction; for example, 204 becomes 0.8.
        float ratio = (float) alphaInt / 255.0F;
        float alphaValue = alpha.floatValue();
        float interpolatedValue = AnimationUtils2.lerp(0.0F, ratio, alphaValue);
        // The cast truncates, so 127.5 becomes 127.
        int alphaResult = (int) (interpolatedValue * 255.0F);
        
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newColor = Color.argb(alphaResult, red, green, blue);
        ColorStateList colorStateList = ColorStateList.valueOf(newColor);
        // At exactly 1.0 the original state list is restored, keeping its per-state colors.
        // Otherwise one flat color with the scaled alpha covers every state. A null value throws
        // earlier, at floatValue.
        if (alpha == 1.0F) {
          button.f(baseColor);
        } else {
          button.f(colorStateList);
        }
        return;
      default:
          ((ImageView) obj).setImageMatrix((Matrix) obj2);
          return;
    }
  }
}
