package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** Follows the device plan pager: the page shown now. */
public final class DevicePlanPageCallback extends ViewPager2.OnPageChangeCallback {
    public int currentPosition = -1;

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }
}
