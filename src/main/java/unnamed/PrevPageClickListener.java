/*
 * Click handler that moves the tab strip's parent ViewPager back by one page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PrevPageClickListener implements View.OnClickListener {
    public final PagerTabStrip tabStrip;

    public PrevPageClickListener(PagerTabStrip strip) {
        this.tabStrip = strip;
    }

    @Override
    public void onClick(View v) {
        // The strip's parent must be a ViewPager, or the cast throws; on page 0 the request for -1
        // is clamped by ViewPager to 0.
        ViewPager vp = (ViewPager) this.tabStrip.getParent();
        vp.setCurrentItem(vp.getCurrentItem() - 1);
    }
}
