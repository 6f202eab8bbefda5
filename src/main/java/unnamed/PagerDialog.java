package unnamed;

import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

/**
 * A dialog that shows its pages in viewPager.
 */
public class PagerDialog {
    public ViewPager viewPager;
    public Dialog dialog;
}
