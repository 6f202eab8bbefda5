package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that can be put back to a page at once, without the scroll animation. */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public void reset(int page) {
        setCurrentItem(page, false);
    }
}
