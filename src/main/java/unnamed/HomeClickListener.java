/*
 * Routes taps on the home screen's feature items to each feature's screen. It matches on the
 * tapped view's id and starts activities from the held HomeActivity2. Four items open the same
 * cross-device activity and differ only in the value put under one shared extra key. The shared
 * camera, file transfer and remote access items first check a gate: camera permission, storage
 * permission or privacy-policy consent. When that gate fails, they open a permission or policy
 * screen instead. Ids not listed fall out of the switch and do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.CrossDeviceOperationActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.PrivacyPolicyActivity;
import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.camera.SharedCamActivity;
import com.teltario.glidex.ui.filetransfer.FileTransferActivity;
import com.teltario.glidex.ui.gallery.GalleryActivity;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Activity that starts every target screen and supplies the resources and slide animations;
     * set once by the constructor.
     */
    public final HomeActivity2 activity;

    public HomeClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        // Each case returns right after its launch, so no case runs on into the next.
        switch (viewId) {
            case R.id.item_unify:
                Intent intCrossDevice = new Intent(activity, CrossDeviceOperationActivity.class);
                // All four cross-device items use this same extra key; only the value differs, and
                // it is the one thing that separates these launches.
                intCrossDevice.putExtra(StringDecoder.decode(-1101287151698363912L), StringDecoder.decode(-1101287280547382792L));
                activity.startActivity(intCrossDevice);
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            case R.id.item_extend:
                Intent internalIntent = new Intent(activity, CrossDeviceOperationActivity.class);
                internalIntent.putExtra(StringDecoder.decode(-1101287151698363912L), StringDecoder.decode(-1101287121633592840L));
                activity.startActivity(internalIntent);
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            case R.id.item_mirror:
                Intent intMirror = new Intent(activity, CrossDeviceOperationActivity.class);
                intMirror.putExtra(StringDecoder.decode(-1101287151698363912L), StringDecoder.decode(-1101286962719802888L));
                activity.startActivity(intMirror);
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            case R.id.item_app_streaming:
                Intent internalIntent2 = new Intent(activity, CrossDeviceOperationActivity.class);
                internalIntent2.putExtra(StringDecoder.decode(-1101287151698363912L), StringDecoder.decode(-1101288659231884808L));
                activity.startActivity(internalIntent2);
                // Unlike the neighbouring cases, this launch does not override the transition, so
                // the default animation applies.
                return;
            case R.id.item_shared_cam:
                // Any exception from the permission check or the launches below is logged and
                // swallowed, so a failed tap leaves the home screen as it was.
                try {
                    if (AppPermissions.hasPermissions(App.appContext, AppPermissions.cameraPermissions)) {
                        // The current configuration orientation goes to the camera screen as an
                        // int extra, next to a boolean extra set to false.
                        int orientation = activity.getResources().getConfiguration().orientation;
                        Intent intSharedCam = new Intent(activity, SharedCamActivity.class);
                        intSharedCam.putExtra(StringDecoder.decode(-1101287667094439432L), false);
                        intSharedCam.putExtra(StringDecoder.decode(-1101287744403850760L), orientation);
                        activity.startActivity(intSharedCam);
                        activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                    } else {
                        if (AppUtils.isCnSku()) {
                            // In this branch the permission request goes through
                            // startTransparentActivity with a fixed request code, a title string,
                            // a message string and a decoded argument, instead of the permission
                            // manager screen.
                            AppPermissions.startTransparentActivity(753951,
                                    App.appContext.getString(R.string.glidex_1_1_107),
                                    App.appContext.getString(R.string.glidex_1_1_112),
                                    StringDecoder.decode(-1101287795943458312L));
                        } else {
                            Intent in = new Intent(activity, PermissionManagerActivity.class);
                            in.putExtra(StringDecoder.decode(-1101288792375870984L), StringDecoder.decode(-1101288010691823112L));
                            // This launch sets FLAG_ACTIVITY_NEW_TASK and slides in from the
                            // bottom, not from the right like the feature screens.
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(in);
                            activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
                        }
                    }
                } catch (Exception ex) {
                    Logger2.logException(StringDecoder.decode(-1101288182490514952L), StringDecoder.decode(-1101288242620057096L), ex);
                }
                return;
            case R.id.item_file_transfer:
                // Only a true result from checkStoragePermission opens file transfer directly; the
                // false argument is passed through unchanged.
                if (AppPermissions.checkStoragePermission(false)) {
                    Intent internalIntent4 = new Intent(activity, FileTransferActivity.class);
                    activity.startActivity(internalIntent4);
                    activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                } else {
                    // check is CN SKU or not
                    if (AppUtils.isCnSku()) {
                        AppPermissions.startTransparentActivity(753951,
                                activity.getString(R.string.glidex_1_1_107),
                                activity.getString(R.string.glidex_1_1_119),
                                StringDecoder.decode(-1101287306317186568L));
                    } else {
                        // Same fallback as the camera case; only the value under the shared extra
                        // key differs.
                        Intent in = new Intent(activity, PermissionManagerActivity.class);
                        in.putExtra(StringDecoder.decode(-1101288792375870984L), StringDecoder.decode(-1101287508180649480L));
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(in);
                        activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
                    }
                }
                return;
            case R.id.item_communication:
                Intent internalIntent6 = new Intent(activity, CommunicationActivity.class);
                activity.startActivity(internalIntent6);
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            case R.id.item_gallery:
                Intent internalIntent7 = new Intent(activity, GalleryActivity.class);
                activity.startActivity(internalIntent7);
                activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                return;
            case R.id.item_remote_access:
                // Consent is read from preferences on every tap, so agreeing later takes effect on
                // the next tap without recreating this listener.
                final boolean agreeToPrivacyPolicy = PrefsHelper.isAgreeToPpGlideX3(App.appContext);
                if (agreeToPrivacyPolicy) {
                    Intent internalIntent8 = new Intent(activity, RemoteFileAccessActivity.class);
                    activity.startActivity(internalIntent8);
                    activity.overridePendingTransition(R.anim.right_slide_in, R.anim.horizontal_slide_stay);
                } else {
                    Intent in = new Intent(activity, PrivacyPolicyActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both int extras for the policy screen are set to 2.
                    in.putExtra(StringDecoder.decode(-1101288384353977864L), 2);
                    in.putExtra(StringDecoder.decode(-1101288457368421896L), 2);
                    activity.startActivity(in);
                    activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
                }
                return;
        }
    }
}
