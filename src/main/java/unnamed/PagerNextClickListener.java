package unnamed;

import android.view.View;

/**
 * One listener per dialog, fixed at construction.
 */
public final class PagerNextClickListener implements View.OnClickListener {
    public final PagerDialog pagerDialog;

    public PagerNextClickListener(PagerDialog pagerDialog) {
        this.pagerDialog = pagerDialog;
    }

    @Override
    public void onClick(View view) {
        PagerDialog pagerDialog = this.pagerDialog;
        // Advance to the next page, or close the dialog after the last one
        int i = pagerDialog.viewPager.getCurrentItem() + 1;
        // A next index past the last page means the current page is the last one.
        if (i < pagerDialog.viewPager.getAdapter().getCount()) {
            pagerDialog.viewPager.setCurrentItem(i);
            return;
        }
        pagerDialog.dialog.dismiss();
    }
}
