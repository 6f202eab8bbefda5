/*
 * Updates the device-edition plan screen when a tab is selected. It logs the position, then
 * matches the selected tab's text against two string resources to set the plan badge image and
 * show or hide a current-plan hint. Last, it records the selected index on the activity.
 * Unselecting and reselecting a tab do nothing.
 */
package unnamed;

import android.widget.ImageView;

import com.teltario.glidex.R;
import com.teltario.glidex.billing.DeviceEditionActivity;
import com.teltario.glidex.utils.Constants.DevicePlanType;
import com.google.android.material.tabs.TabLayout;

public final class DeviceEditionTabListener implements TabLayout.OnTabSelectedListener {
    public final DeviceEditionActivity activity;

    public DeviceEditionTabListener(DeviceEditionActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Logger2.log(StringDecoder.decode(-1102264394197157384L), StringDecoder.decode(-1102264488686437896L) + tab.getPosition());
        int i = DeviceEditionActivity.DEFAULT_PAGE_INDEX;
        Logger2.log(StringDecoder.decode(-1102266219558258184L), StringDecoder.decode(-1102266314047538696L) + tab.getPosition());
        DeviceEditionActivity deviceEditionActivity = this.activity;
        ImageView imageView = (ImageView) deviceEditionActivity.findViewById(R.id.image_plan_card);
        // Only the iteration equal to the selected position does work, so each selection acts
        // once. A tab whose text matches neither resource leaves the image and hint unchanged.
        for (int i2 = 0; i2 < deviceEditionActivity.tabLayout.getTabCount(); i2++) {
            if (i2 == tab.getPosition()) {
                if (String.valueOf(tab.getText()).equals(deviceEditionActivity.getString(R.string.glidex_3_1_111))) {
                    imageView.setImageResource(R.drawable.img_badge_exclusive);
                    // The hint marks the tab of the resolved plan type. With a General plan it is
                    // hidden here (4 is View.INVISIBLE) and shown on the other tab (0 is
                    // View.VISIBLE). With any other plan it is the reverse.
                    if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                        deviceEditionActivity.findViewById(R.id.current_sku_hint).setVisibility(4);
                    } else {
                        deviceEditionActivity.findViewById(R.id.current_sku_hint).setVisibility(0);
                    }
                } else if (String.valueOf(tab.getText()).equals(deviceEditionActivity.getString(R.string.glidex_3_1_110))) {
                    imageView.setImageResource(R.drawable.img_badge_general);
                    if (AppUtils.resolvePlanType().equals(com.teltario.glidex.utils.Constants.DevicePlanType.General.planType)) {
                        deviceEditionActivity.findViewById(R.id.current_sku_hint).setVisibility(0);
                    } else {
                        deviceEditionActivity.findViewById(R.id.current_sku_hint).setVisibility(4);
                    }
                }
            }
        }
        // Set after the UI update and for every tab, including one whose text matched neither
        // resource.
        deviceEditionActivity.selectedPageIndex = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
