package unnamed;

import android.view.View;

public final class ViewPropertyUpdater2 extends ProgressSetterBase
  {
    public CustomAttribute target;

    public float valueBuffer[];

    @Override
    public final void setTarget(CustomAttribute customAttribute) {
      this.target = customAttribute;
    }

    @Override
    public final void applyToView(View view, float value) {
      // Reuses valueBuffer on each call, which must be non-null with at least one element.
      valueBuffer[0] = valueAt(value);
      Preconditions.applyValues(target, view, valueBuffer);
    }
  }
