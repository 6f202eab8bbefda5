/*
 * Exposes a circular-reveal widget's RevealInfo as an animatable Property, so animators can read
 * and write it by name through the shared CIRCULAR_REVEAL instance.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property {
   public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

   @Override
   public final Object get(Object widget) {
      // Target objects must implement CircularRevealWidget; any other object fails with
      // ClassCastException.
      return ((CircularRevealWidget)widget).getRevealInfo();
   }

   @Override
   public final void set(Object widget, Object revealInfo) {
      ((CircularRevealWidget)widget).setRevealInfo((RevealInfo)revealInfo);
   }

   public CircularRevealProperty(Class valueType, String name) {
      super(valueType, name);
   }
}
