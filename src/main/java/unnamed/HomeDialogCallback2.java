package unnamed;

import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.HomeActivity2;

/**
 * One class serves several dialogs. The type field picks which dialog's buttons this instance
 * handles, and it is fixed at construction.
 */
public final class HomeDialogCallback2 implements DialogCallback {
    public final int type;
    public final HomeActivity2 activity;

    public HomeDialogCallback2(HomeActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPositiveClick() {
        // Only types 0 and 1 react to the positive button; any other type does nothing here.
        switch (this.type) {
            case 0:
                Logger2.log(StringDecoder.decode(-1101285953402488328L), StringDecoder.decode(-1101286013532030472L));
                HomeActivity2 homeActivity2 = this.activity;
                int i2 = HomeActivity2.DEFAULT_CODE;

                homeActivity2.checkPermissions();
                break;
            case 1:
                Logger2.log(StringDecoder.decode(-1101299834736789000L), StringDecoder.decode(-1101299894866331144L));
                this.activity.finish();
                break;
        }
    }

    @Override
    public final void onNegativeClick() {
        switch (this.type) {
            case 0:
                Logger2.log(StringDecoder.decode(-1101286198215624200L), StringDecoder.decode(-1101286258345166344L));

                HomeActivity2 homeActivity2 = this.activity;
                AppUtils.openAppSettings(homeActivity2);
                break;
            case 1:
                Logger2.log(StringDecoder.decode(-1101300101024761352L), StringDecoder.decode(-1101300161154303496L));

                HomeActivity2 homeActivity21 = this.activity;
                PermissionRequester.requestPermissions(homeActivity21, AppPermissions.LOCATION_PERMISSIONS, 108);
                break;
            // Every type other than 0 and 1 lands here, passing the secondary list with 115
            // instead of the primary list with 108.
            default:
                HomeActivity2 homeActivity22 = this.activity;
                PermissionRequester.requestPermissions(homeActivity22, AppPermissions.notificationPermissions, 115);
        }
    }
}
