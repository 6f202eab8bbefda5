package unnamed;

import android.view.WindowInsets;

/** API 29 insets: the stable insets always come from the platform insets, so setting them is ignored. */
public class WindowInsetsImplApi29 extends DisplayCutoutInsets {
    public WindowInsetsImplApi29(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    @Override
    public void setStableInsets(EdgeInsets stableInsets) {
    }
}
