package unnamed;

import android.view.View;

/** Base of the splines that drive one view property from key frames through a curve fit. */
public abstract class PageTransformer {
    public Bounds curveFit;

    public abstract void setPoint(int frame, float value);

    public abstract void setup(int type);

    public abstract void setProperty(View view, float position);
}
