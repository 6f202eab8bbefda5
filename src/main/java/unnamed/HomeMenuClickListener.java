/*
 * Handles taps on the home screen's menu items. The clicked view's id picks an action, which
 * mostly starts another screen with a bottom slide-in transition, and some actions also record an
 * analytics event. Once the switch ends, the activity's popup window is closed if it is showing.
 * The listener reads state held by the activity it was built with: its pending item keys, its
 * session helper and its popup window.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.billing.DeviceEditionActivity;
import com.teltario.glidex.ui.BulletinBoardActivity;
import com.teltario.glidex.ui.HelpCenterActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.SettingActivity;
import com.teltario.glidex.ui.UploadLogActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeActivity2 activity;

    public HomeMenuClickListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_bulletin_board: {
                // Before the bulletin board opens, each pending key that this preferences file
                // (mode 0, private) does not yet contain is passed to PrefsHelper.saveBoolean with
                // false. Keys already present keep their stored value. An empty pending list skips
                // the loop.
                SharedPreferences settingsPref = activity.getSharedPreferences(StringDecoder.decode(-1102345036503107080L), 0);
                for (int i = 0; i < activity.pendingItems.size(); i++) {
                    if (!settingsPref.contains((String) activity.pendingItems.get(i))) {
                        PrefsHelper.saveBoolean(App.appContext, (String) activity.pendingItems.get(i), false);
                    }
                }
                Intent bulletinIntent = new Intent(activity.getApplication(), BulletinBoardActivity.class);
                // Most branches set FLAG_ACTIVITY_NEW_TASK; the device edition and upload log
                // branches start their screens without it.
                bulletinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(bulletinIntent);
                // The transition is set right after startActivity so that it applies to the screen
                // just started.
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
                // Records an analytics event through the session helper with code 70107 and value
                // -1.
                activity.sessionHelper.startWorker(AnalyticsUtils.eventCategory, 70107, -1, AnalyticsUtils.bulletinBoardEvent);
            }
            break;

            case R.id.item_feedback_hub: {
                Intent FeedbackHubIntent = new Intent(App.appContext, FeedbackHubActivity.class);
                FeedbackHubIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(FeedbackHubIntent);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;
            case R.id.item_help_center: {
                Intent helpCenterIntent = new Intent(App.appContext, HelpCenterActivity.class);
                helpCenterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(helpCenterIntent);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;
            case R.id.item_invite: {
                // Builds the share text: the template's placeholder is replaced with one of two
                // strings, picked by region, then a suffix is appended, also picked by region.
                String s = AppUtils.replaceAll(
                        activity.getString(R.string.glidex_2_8_2),
                        new String[]{StringDecoder.decode(-1101289045778941448L)},
                        new String[]{activity.getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 :
                        R.string.glidex_10_1_1)});
                if (AppAccountManager.isSpecialRegion()) {
                    s += StringDecoder.decode(-1101289101613516296L);
                } else {
                    s += StringDecoder.decode(-1101289466685736456L);
                }
                // The action, the extra's key and the MIME type all come from StringDecoder;
                // createChooser with a null title shows the system's default chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(StringDecoder.decode(-1101289836052923912L));
                sendIntent.putExtra(StringDecoder.decode(-1101289952017040904L), s);
                sendIntent.setType(StringDecoder.decode(-1101290063686190600L));
                activity.startActivity(Intent.createChooser(sendIntent, null));
                // s is reused here as the analytics label: the invite event name, a StringDecoder
                // string and the plan type, logged under code 70110.
                s = AnalyticsUtils.inviteEvent + StringDecoder.decode(-1101290110930830856L) + AppUtils.getPlanType();
                activity.sessionHelper.startWorker(AnalyticsUtils.eventCategory, 70110, -1, s);
            }
            break;
            case R.id.item_login_logout: {
                // Logged-out users go to the login screen; logged-in users get a confirmation
                // dialog, whose texts are gathered in a DialogStruct and handed to a new
                // AlertDialogShower.
                if (!AccountSessionState.loggedIn) {
                    AppUtils.openLoginActivity(activity, ActionConstants.LOGIN);
                } else {
                    DialogStruct dialogStruct = new DialogStruct();
                    dialogStruct.title = activity.getString(R.string.glidex_17_1_19);
                    dialogStruct.functionName = StringDecoder.decode(-1101290119520765448L);
                    dialogStruct.fileDescription = activity.getString(R.string.glidex_17_1_20);
                    dialogStruct.negativeBtnTxt = activity.getString(R.string.glidex_1_1_47);
                    dialogStruct.positiveBtnTxt = activity.getResources().getString(R.string.glidex_1_1_48);
                    new AlertDialogShower(activity, dialogStruct);
                }
            }
            break;

            case R.id.item_permission: {
                Intent permissionIntent = new Intent(App.appContext, PermissionManagerActivity.class);
                permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                permissionIntent.putExtra(StringDecoder.decode(-1101288792375870984L), StringDecoder.decode(-1101288835325543944L));
                activity.startActivity(permissionIntent);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;

            case R.id.item_transfer_history: {
                Intent transferHistoryIntent = new Intent(App.appContext, FileTransferHistoryActivity.class);
                transferHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                transferHistoryIntent.putExtra(StringDecoder.decode(-1101288981354432008L), StringDecoder.decode(-1101289024304104968L));
                activity.startActivity(transferHistoryIntent);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;

            case R.id.item_settings: {
                Intent settingIntent = new Intent(App.appContext, SettingActivity.class);
                settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(settingIntent);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;

            case R.id.item_device_edition: {
                int REQUEST_CODE = HomeActivity2.DEFAULT_CODE;
                Intent deviceEdition = new Intent();
                deviceEdition.setClass(activity, DeviceEditionActivity.class);
                activity.startActivity(deviceEdition);
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
            break;

            case R.id.item_upload_log:
                // This screen opens with no flags and no custom transition.
                activity.startActivity(new Intent(activity, UploadLogActivity.class));
                break;
            default:
                break;
        }

        // This runs after every branch, unknown ids included, so any tap closes the menu popup;
        // the null check covers a popup that was never created.
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
