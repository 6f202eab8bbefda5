/*
 * A ViewOscillator that applies each oscillated value to a view through a ConstraintAttribute set
 * via setCustom.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class ViewPropertyUpdater2 extends ViewOscillator
  {
    public ConstraintAttribute target;

    public float valueBuffer[];

    @Override
    public final void setCustom(Object customAttribute) {
      this.target = (ConstraintAttribute) customAttribute;
    }

    @Override
    public final void setProperty(View view, float value) {
      // valueBuffer must already hold at least one element, and setCustom must have supplied
      // target.
      valueBuffer[0] = get(value);
      CustomSupport.setInterpolatedValue(target, view, valueBuffer);
    }
  }
