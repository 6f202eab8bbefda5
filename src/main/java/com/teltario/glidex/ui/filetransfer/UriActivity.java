/*
 * Serves as an entry activity that checks prerequisites before work continues. On a first launch
 * it opens LandingActivity. If access permissions are granted it may start the foreground service
 * and runs a ReloadTask on a new thread. Otherwise it builds a requirement dialog whose text
 * depends on the SKU and region. onRequestPermissionsResult handles request codes 107 and 108: a
 * full grant repeats the check, a "don't ask again" denial opens a permission dialog, and any
 * other denial finishes the activity. The two dialog fields stop the check from stacking dialogs.
 */
package com.teltario.glidex.ui.filetransfer;

import android.content.Intent;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.component.DialogStruct;

import unnamed.AppAccountManager;
import unnamed.AlertDialogShower;
import unnamed.ConfirmDialog;
import unnamed.AppUtils;
import unnamed.DialogActionCallback;
import unnamed.Logger2;
import unnamed.AppPermissions;
import unnamed.PrefsHelper;
import unnamed.ReloadTask;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

public class UriActivity extends FullStatusBarActivity {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Holds the dialog built by checkRequirements so later checks can see whether it is still
     * showing.
     */
    public ConfirmDialog requirementDialog;
    /**
     * Holds the dialog from AppPermissions.createPermissionDialog, created after a permanent
     * denial.
     */
    public AlertDialogShower permissionDialog;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(-1101230964936197640L);
    }

    /**
     * Empties the extras, replaces the action, and clears the data and flags, so the current
     * intent carries no request to act on.
     */
    public static void resetIntent(UriActivity uriActivity) {
        Logger2.logDebug(StringDecoder.decode(-1101228353596081672L), StringDecoder.decode(-1101228405135689224L));
        uriActivity.getIntent().replaceExtras(new Bundle());
        uriActivity.getIntent().setAction(StringDecoder.decode(-1101228469560198664L));
        uriActivity.getIntent().setData(null);
        uriActivity.getIntent().setFlags(0);
    }

    public final void checkRequirements() {
        ConfirmDialog confirmDialog = this.requirementDialog;
        // If either dialog is already showing, no new check runs and only the final warning is
        // logged.
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            AlertDialogShower confirmDialog2 = this.permissionDialog;
            if (confirmDialog2 == null || !confirmDialog2.isShowing()) {
                Logger2.logDebug(StringDecoder.decode(-1101230406590449160L), StringDecoder.decode(-1101230458130056712L));
                if (PrefsHelper.isFirstTimeOpenApp(App.appContext)) {
                    Logger2.logMessage(StringDecoder.decode(-1101230612748879368L), StringDecoder.decode(-1101230664288486920L));
                    Intent intent = new Intent(this, LandingActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which removes activities above
                    // an existing LandingActivity.
                    intent.addFlags(67108864);
                    startActivity(intent);
                    return;
                } else if (AppPermissions.hasAccessPermissions(App.appContext)) {
                    App.maybeStartForegroundService(getApplicationContext());
                    // The reload work runs on a plain new thread, off the main thread.
                    new Thread(new ReloadTask(this, 18)).start();
                    return;
                } else {
                    AlertDialogShower confirmDialog3 = this.permissionDialog;
                    if (confirmDialog3 == null || !confirmDialog3.isShowing()) {
                        // The region-dependent string is substituted into the CN message text. The
                        // other branch builds its message from three fixed pieces.
                        String string = getString(AppAccountManager.isSpecialRegion() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1);
                        DialogStruct dialogStruct = new DialogStruct();
                        dialogStruct.functionName = StringDecoder.decode(-1101230797432473096L);
                        if (AppUtils.isCnSku()) {
                            dialogStruct.title = getString(R.string.glidex_1_1_107);
                            dialogStruct.fileDescription = AppUtils.replaceAll(getString(R.string.glidex_1_1_108), new String[]{StringDecoder.decode(-1101230900511688200L)}, new String[]{string});
                            dialogStruct.positiveBtnTxt = getString(R.string.glidex_7_1_42);
                            dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_106);
                        } else {
                            dialogStruct.title = getString(R.string.glidex_6_2_3);
                            dialogStruct.fileDescription = getString(R.string.glidex_6_2_4) + StringDecoder.decode(-1101230956346263048L) + getString(R.string.glidex_6_2_5);
                            dialogStruct.negativeBtnTxt = getString(R.string.sync_15_46_06);
                            dialogStruct.positiveBtnTxt = getString(R.string.anywhere_15_20_173);
                        }
                        // Button actions go to a DialogActionCallback built with 1. The
                        // permanent-denial dialog uses 0.
                        dialogStruct.extraObject = new DialogActionCallback(this, 1);
                        // The dialog is stored so that later checks can see whether it is showing.
                        this.requirementDialog = new ConfirmDialog(this, dialogStruct);
                        return;
                    }
                    return;
                }
            }
        }
        Logger2.logWarning(StringDecoder.decode(-1101230032928294408L), StringDecoder.decode(-1101230084467901960L));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger2.logDebug(StringDecoder.decode(-1101227911214450184L), StringDecoder.decode(-1101227962754057736L));
        checkRequirements();
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101228259106801160L), StringDecoder.decode(-1101228310646408712L));
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.logDebug(StringDecoder.decode(-1101228091603076616L), StringDecoder.decode(-1101228143142684168L));
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        Logger2.logDebug(StringDecoder.decode(-1101227803840267784L), StringDecoder.decode(-1101227855379875336L));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String tag = StringDecoder.decode(-1101229805295027720L);
        StringBuilderUtils.logDecodedWithNumber(-1101229856834635272L, new StringBuilder(), requestCode, tag);
        // Results for any other request code are ignored after logging.
        if (requestCode != 107 && requestCode != 108) {
            return;
        }
        // Any non-zero result, meaning not PERMISSION_GRANTED, clears allGranted. The loop stops
        // at the first denial that has no rationale. For example, results [0, -1] with rationale
        // available give allGranted false and permanentlyDenied false, so the activity finishes.
        int index = 0;
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        // A denial without rationale means the user chose "don't ask again".
        while (true) {
            if (index >= permissions.length) {
                break;
            } else if (grantResults[index] != 0) {
                allGranted = false;
                if (!shouldShowRequestPermissionRationale(permissions[index])) {
                    permanentlyDenied = true;
                    break;
                }
            }
            index++;
        }
        if (allGranted) {
            checkRequirements();
        } else if (permanentlyDenied) {
            // Request code 108 selects dialog type 3 and 107 selects type 2.
            this.permissionDialog = AppPermissions.createPermissionDialog(this, requestCode == 108 ? 3 : 2, new DialogActionCallback(this, 0));
        } else {
            finish();
        }
    }

    /**
     * onResume, onPause, onStop, onPostCreate and onDestroy here only add logging around the
     * default behavior.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Logger2.logDebug(StringDecoder.decode(-1101228001408763400L), StringDecoder.decode(-1101228052948370952L));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger2.logDebug(StringDecoder.decode(-1101228177502422536L), StringDecoder.decode(-1101228229042030088L));
    }
}
