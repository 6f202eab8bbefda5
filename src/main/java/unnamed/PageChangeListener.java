package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.teltario.glidex.R;

/**
 * Keeps the carousel of a DialogView in step with its pager: the selected page shows its own
 * title and description, and the positive button reads "next" until the last page.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DialogView dialog;

    public PageChangeListener(DialogView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        DialogView dialog = this.dialog;
        if (dialog.titles != null && position < dialog.titles.size()) {
            dialog.titleView.setText(dialog.titles.get(position));
        }
        if (dialog.descriptions != null && position < dialog.descriptions.size()) {
            dialog.descriptionView.setText(dialog.descriptions.get(position));
        }
        boolean last = position == dialog.imageResIds.size() - 1;
        dialog.positiveButton.setText(last ? R.string.glidex_4_1_29 : R.string.sync_17_42_19);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
