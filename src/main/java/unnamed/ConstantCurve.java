/*
 * Curve that ignores t. value returns values[0], values and floatValues copy the whole array, both
 * derivatives are zero, and getXs reports constantValue alone.
 */
package unnamed;

public final class ConstantCurve extends Bounds {
   public double constantValue;
   public double[] values;

   @Override
   public final double value(double t) {
      // Requires values to be non-empty. Arrays passed as out to the other methods must be at
      // least values.length long.
      return this.values[0];
   }

   @Override
   public final void values(double t, double[] out) {
      double[] values = this.values;
      System.arraycopy(values, 0, out, 0, values.length);
   }

   @Override
   public final void floatValues(double t, float[] out) {
      int i = 0;

      while(true) {
         double[] values = this.values;
         if (i >= values.length) {
            return;
         }

         out[i] = (float)values[i];
         ++i;
      }
   }

   @Override
   public final double derivative(double t) {
      return 0.0;
   }

   @Override
   public final void derivativeValues(double t, double[] out) {
      for (int i = 0; i < this.values.length; i++) {
         out[i] = 0.0;
      }
   }

   @Override
   public final double[] getXs() {
      return new double[]{this.constantValue};
   }
}
