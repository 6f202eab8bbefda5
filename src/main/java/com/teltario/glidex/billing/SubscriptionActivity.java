/*
 * Runs a subscription screen where a user picks one of three paid plan tiers, subscribes,
 * upgrades, restores or cancels, and sees the current plan. Taps and menu items call
 * BillingManager, and its results come back as local broadcasts to SubscribeLocalReceiver. The
 * receiver shows dialogs and sends analytics labels, and on success copies the server's JSON into
 * UserInfo.sBillingInfo and a BillingDatabase record. One layout holds three regions (plan
 * selection, plan detail, terms of use) that are switched by visibility, and upgradePage plus the
 * visible region decide what the back button does. onCreate must set the region fields and
 * billingManager before initSubscribeInfoPage runs; the receiver is registered there and removed
 * in onDestroy.
 */
package com.teltario.glidex.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltario.glidex.MainActivity;
import com.teltario.glidex.R;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.utils.UserInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.SessionFlags;
import unnamed.DebugTrace;
import unnamed.AppUtils;
import unnamed.QuitEditDialog;
import unnamed.Logger;
import unnamed.EventLogger;
import unnamed.BillingDatabase;
import unnamed.BillingRecord;
import unnamed.AppAccountManager;
import unnamed.SkuInfo;
import unnamed.LocalBroadcaster;
import unnamed.SubscribeSuccessDialog;

public class SubscriptionActivity extends FullStatusBarActivity {
    private static final String TAG = "SubscriptionActivity";

    /**
     * Registered in onCreate and unregistered in onDestroy. It stays null if registration threw
     * before it was created, which is why onDestroy checks it.
     */
    public SubscribeLocalReceiver localReceiver;
    public BillingManager billingManager;
    /**
     * Only its userId is read here, to tag user-scoped event logs.
     */
    public AppAccountManager userInfoHelper;
    public TextView describeText;
    public View plansSelectRegion;
    public View planDetailRegion;
    public View termsOfUseRegion;
    /**
     * Tier code of the plan whose tab is selected. It starts at Ultra to match the pager's
     * starting index of 2 set in initSubscribeInfoPage, and updateSkuTab rewrites it on each tab
     * selection. It is used both to look up the SKU to buy and in analytics labels.
     */
    public String selectedSkuType = SkuType.Ultra.getType();
    /**
     * Tier held before the current purchase attempt. It is captured on each subscribe tap and used
     * only as the "from" part of analytics labels such as subscribe_0_to_3_success.
     */
    public String lastSkuType = SkuType.Standard.getType();
    /**
     * True while the plan selection region is shown as an upgrade from an existing plan. It
     * changes the subscribe button text, which tabs can be bought, the upgradeType sent with a
     * purchase, and where the back button goes.
     */
    public boolean upgradePage = false;
    /**
     * Counts resends of a failed "new" command. Any reply to "new" clears it, and so does giving
     * up, so one purchase attempt gets at most two resends.
     */
    public int retryCount = 0;
    public TabLayout tabLayout;
    /**
     * Kept so a later initSubscribeInfoPage call can detach the previous mediator before it
     * attaches a new one.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Base pager index. initSubscribeInfoPage opens the pager at INITIAL_INDEX + 2, the third
     * (Ultra) page.
     */
    public static final int INITIAL_INDEX = 0;
    public AppConfig analyticsTracker;

    /**
     * Plan tiers as the string codes "0" to "3". These are compared with SkuInfo.skuType,
     * BillingManager.getSkuType() and UserInfo.sBillingInfo.subscribeType. Standard has no tab on
     * this screen.
     */
    public enum SkuType {
        Standard("0"),
        Plus("1"),
        Pro("2"),
        Ultra("3"),
        ;

        SkuType(String type) {
            this.type = type;
        }

        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * One listener for every clickable view this activity wires up, dispatching on view id; ids
     * not listed are ignored.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Same restorePurchase call as the restore item of the more menu.
                case R.id.tv_restore_purchase: {
                    restorePurchase();
                    break;
                }
                case R.id.subscribe_btn: {
                    Logger.debug(TAG, "mItemClickListener onClick subscribe_btn, mIsUpgradePage = "
                            + upgradePage + ", mSelectSkuType = " + selectedSkuType + ", AsusMemberCentreDefine.sIsAsusIDLogin = " + SessionFlags.sIsAsusIDLogin);
                    // Recorded before any early return. A later failure label therefore names the
                    // tier the user had at the moment of tapping, even when the tap only opened a
                    // dialog.
                    lastSkuType = AppUtils.getCurrentSkuType();

                    // Not logged in: show a dialog tagged SUBSCRIBE_LOGIN and stop before any
                    // billing state is touched.
                    if (!SessionFlags.sIsAsusIDLogin) {
                        DialogStruct dialogStruct = new DialogStruct();
                        dialogStruct.title = getString(R.string.glidex_3_1_59);
                        dialogStruct.functionName = "SUBSCRIBE_LOGIN";
                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_60);
                        dialogStruct.positiveBtnTxt = getString(R.string.glidex_1_1_7);
                        dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_47);
                        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
                        return;
                    }

                    // A purchase still pending payment blocks a new one, and the pending dialog is
                    // shown instead.
                    if (BillingManager.OrderState.Payment_pending.getState().equals(UserInfo.sBillingInfo.orderState)) {
                        showPaymentPendingDialog2();
                        return;
                    }

                    // Read once, so the SKU name and the free-trial analytics event below use the
                    // same value.
                    boolean isCanFreeTrial = billingManager.isCanFreeTrial;
                    // The "create" reply handler reads upgradeType later. A value of 1 with a
                    // non-empty purchaseToken launches the upgrade flow; anything else launches
                    // the plain purchase flow.
                    if (upgradePage) {
                        UserInfo.sBillingInfo.upgradeType = 1;
                    } else {
                        UserInfo.sBillingInfo.upgradeType = 0;
                    }

                    // Coupon payment gets a COUPON_SUBSCRIBE confirmation dialog first. The
                    // coupon.subscribe broadcast case in the receiver repeats the non-coupon
                    // branch below.
                    if (BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())) {
                        DialogStruct dialogStruct = new DialogStruct();
                        dialogStruct.title = getString(R.string.glidex_3_1_57);
                        dialogStruct.functionName = "COUPON_SUBSCRIBE";
                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_58);
                        dialogStruct.positiveBtnTxt = getString(R.string.glidex_4_1_28);
                        dialogStruct.negativeBtnTxt = getString(R.string.glidex_4_1_27);
                        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
                    } else {
                        // If no SKU matches the tier and trial flag, skuID becomes the empty
                        // string returned by getSkuName.
                        UserInfo.sBillingInfo.skuID = getSkuName(selectedSkuType, isCanFreeTrial);
                        EventLogger.logForUser(SubscriptionActivity.this, userInfoHelper.userId, TAG, "Do subscribe, Click " + UserInfo.sBillingInfo.skuID);

                        // Starts the billing command chain. Its replies come back through
                        // SubscribeLocalReceiver as relay.response broadcasts that name the
                        // command they answer.
                        billingManager.startBillingFlow("subs", false);
                        if (isCanFreeTrial) {
                            // Example: current tier "0" and selected tier "3" give the label
                            // subscribe_0_freetrial_3.
                            String mSubscribe = "subscribe" + "_" + AppUtils.getCurrentSkuType() + "_freetrial_" + selectedSkuType;
                            analyticsTracker.sendEvent(7010, mSubscribe, 3, 70104, 1);
                        }
                    }
                    break;
                }
                case R.id.tv_terms_of_uses: {
                    switchToTermsOfUsePage();
                    break;
                }
                case R.id.btn_more: {
                    Logger.debug(TAG, "mItemClickListener onClick btn_more");
                    showMoreMenu(v);
                    break;
                }
                // Requests fresh coupon or SKU data and sets upgradePage. initSubscribeInfoPage,
                // which info.update broadcasts rerun, switches to the upgrade view when
                // upgradePage is true.
                case R.id.btn_upgrade: {
                    Logger.debug(TAG, "mItemClickListener onClick btn_upgrade skuType = " + UserInfo.sBillingInfo.subscribeType);

                    EventLogger.logForUser(SubscriptionActivity.this, userInfoHelper.userId, TAG, "Click upgrade, get sku info and change to upgrade page ");
                    if (BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())) {
                        billingManager.queryCouponInfo();
                    } else {
                        AsusBillingInfo mInfo = new AsusBillingInfo();
                        mInfo.isOpenSubscribePage = true;
                        billingManager.queryBillingInfo(mInfo);
                    }
                    upgradePage = true;
                    break;
                }
                case R.id.tv_login_link: {
                    Logger.debug(TAG, "mItemClickListener onClick tv_login_link");
                    // Starts the login screen from the application context, with SUBSCRIPTION as
                    // the source.
                    AppUtils.startLoginActivity(getApplicationContext(), LoginActivity.Source.SUBSCRIPTION);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Handles billing results sent as local broadcasts on the six actions registered in onCreate.
     * It reads and writes this activity's fields and the shared UserInfo.sBillingInfo.
     */
    public class SubscribeLocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.info(TAG, "SubscribeLocalReceiver intent == null");
                return;
            }
            Bundle bo = intent.getExtras();
            String action = intent.getAction();
            if (action == null) {
                Logger.info(TAG, "SubscribeLocalReceiver action == null");
                return;
            }
            Logger.debug(TAG, "SubscribeLocalReceiver action = " + action);
            switch (action) {
                // Reply to the billing command named in billingCommand. commandSuccessful tells
                // whether the exchange itself worked; commandState is then compared with
                // BillingCommandState values.
                case "com.teltario.glidex.notify.billing.relay.response": {
                    // Missing extras fall back to false, 0 and the empty string. A failed reply
                    // with no responseCode is therefore labelled as an exception case further
                    // down.
                    boolean commandSuccessful = bo.getBoolean("commandSuccessful", false);
                    String command = bo.getString("billingCommand");
                    int commandState = bo.getInt("commandState", 0);
                    int responseCode = bo.getInt("responseCode", 0);
                    String exceptionMessage = bo.getString("exception", "");

                    if (commandSuccessful) {
                        String billingResponseData = bo.getString("billingResponseData");
                        switch (command) {
                            // The creation key returned here must be non-empty before a store
                            // purchase or upgrade flow is launched.
                            case "create": {
                                DebugTrace.appendAndLog(new StringBuilder().append("SubscribeLocalReceiver BILLING_COMMAND_CREATE billingResponseData = ")
                                        .append(billingResponseData).append(", BILLING_COMMAND_CREATE skuID = "), UserInfo.sBillingInfo.skuID, TAG);
                                // Stored even when empty, so an empty reply also replaces any
                                // earlier key.
                                UserInfo.sBillingInfo.creationKey = billingResponseData;
                                if (!billingResponseData.isEmpty()) {
                                    if (UserInfo.sBillingInfo.upgradeType == 1 && !UserInfo.sBillingInfo.purchaseToken.isEmpty()) {
                                        billingManager.launchUpgradeFlow(UserInfo.sBillingInfo.skuID, SubscriptionActivity.this);
                                    } else {
                                        billingManager.launchPurchaseFlow(UserInfo.sBillingInfo.skuID, SubscriptionActivity.this);
                                    }
                                } else {
                                    EventLogger.log(TAG, "SubscribeLocalReceiver BILLING_COMMAND_CREATE creation key is empty");
                                    Logger.error(TAG, "SubscribeLocalReceiver BillingManager.BILLING_COMMAND_CREATE creation key is empty!!!");

                                    // Example: lastSkuType "1", selectedSkuType "2" and a Success
                                    // state give subscribe_1_to_2_failcreate_4. Any other state,
                                    // say 5, gives subscribe_1_to_2_failcreate_1_5.
                                    showSubscribeFailDialog2();
                                    String failCreate = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType + "_failcreate_";
                                    if (commandState == BillingManager.BillingCommandState.Success.getType()) {
                                        failCreate += "4";
                                    } else {
                                        failCreate += "1_" + commandState;
                                    }
                                    analyticsTracker.sendEvent(7010, failCreate, 3, 70104, 1);
                                }
                                break;
                            }
                            case "new": {
                                Logger.debug(TAG, "SubscribeLocalReceiver BILLING_COMMAND_NEW billingResponseData = " + billingResponseData);
                                try {
                                    // Any reply to "new" ends the retry series, so the counter is
                                    // cleared before the result is checked.
                                    retryCount = 0;
                                    // Matches the text exactly. On a match the handler only logs
                                    // and sends a _cancel label, leaving the page and billing data
                                    // unchanged.
                                    if (billingResponseData.equals("Cancel success")) {
                                        Logger.info(TAG, "Cancel success");
                                        EventLogger.log(TAG, "new command cancel success");

                                        String subscribeEventLabel = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType + "_cancel";
                                        analyticsTracker.sendEvent(7010, subscribeEventLabel, 3, 70104, 1);
                                        break;
                                    }

                                    // On Success the reply JSON is written to
                                    // UserInfo.sBillingInfo and the database, and the detail page
                                    // is shown, before the success dialog opens.
                                    if (BillingManager.BillingCommandState.Success.getType() == commandState) {
                                        updatePageAndBillingData(billingResponseData);
                                        showSubscribeSuccessDialog2();

                                        EventLogger.log(TAG, "subscribe success switch to detail page");
                                        String mEventLabel = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType;
                                        // An empty body with a Success state is labelled
                                        // _failnew_4, after the success dialog has already been
                                        // shown.
                                        if (billingResponseData.isEmpty()) {
                                            mEventLabel += "_failnew_4";
                                        } else {
                                            mEventLabel += "_success";
                                        }
                                        analyticsTracker.sendEvent(7010, mEventLabel, 3, 70104, 1);
                                    } else {
                                        EventLogger.log(TAG, "subscribe fail show fail dialog");
                                        // The billing info object is replaced by a fresh one,
                                        // which drops the skuID, creation key and upgrade setting
                                        // of the failed attempt.
                                        UserInfo.sBillingInfo = new AsusBillingInfo();
                                        showSubscribeFailDialog2();

                                        String failNewMessage = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType + "_failnew_1_" + commandState;
                                        analyticsTracker.sendEvent(7010, failNewMessage, 3, 70104, 1);
                                    }
                                } catch (Exception e) {
                                    Logger.exception(TAG, "SubscribeLocalReceiver BILLING_COMMAND_NEW failed : ", e);
                                    EventLogger.log(TAG, "SubscribeLocalReceiver BILLING_COMMAND_NEW failed");
                                }
                                break;
                            }
                            case "uploadreceipt": {
                                Logger.debug(TAG, "SubscribeLocalReceiver BILLING_COMMAND_UPLOAD_RECEIPT billingResponseData = " + billingResponseData);
                                try {
                                    // Reply to a receipt upload (restore). Each listed state gets
                                    // its own dialog and label; a state not listed here only
                                    // reaches the log line after the chain.
                                    if (BillingManager.BillingCommandState.CreationKeyDuplicate.getType() == commandState) {
                                        DialogStruct dialogStruct = new DialogStruct();
                                        dialogStruct.title = getString(R.string.glidex_3_1_81);
                                        dialogStruct.functionName = "BILLING_DIALOG";
                                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_83);
                                        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
                                        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);

                                        String canNotRestoreMessage = "subscribe can not restore, duplicate key";
                                        EventLogger.log(TAG, canNotRestoreMessage);
                                        analyticsTracker.sendEvent(7010, "subscribe_restore_fail_5", 3, 70104, 1);
                                    } else if (BillingManager.BillingCommandState.Success.getType() == commandState) {
                                        updatePageAndBillingData(billingResponseData);
                                        showRestoreSuccessDialog();
                                        // The acknowledgement runs only when the reply has
                                        // AcknowledgementState equal to 0, and a missing key skips
                                        // it. The reply is parsed a second time here, after
                                        // updatePageAndBillingData has already parsed it once.
                                        JSONObject newObj = new JSONObject(billingResponseData);
                                        if (newObj.has("AcknowledgementState") &&
                                                newObj.getInt("AcknowledgementState") == 0) {
                                            // Acknowledges UserInfo.sBillingInfo.purchase, passing
                                            // true as the second argument.
                                            billingManager.acknowledgePurchase(UserInfo.sBillingInfo.purchase, true);
                                        }
                                        analyticsTracker.sendEvent(7010, "subscribe_restore_success_3", 3, 70104, 1);
                                    } else if (BillingManager.BillingCommandState.Revoke.getType() == commandState) {
                                        DialogStruct dialogStruct = new DialogStruct();
                                        dialogStruct.title = getString(R.string.glidex_3_1_101);
                                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_102);
                                        dialogStruct.functionName = "BILLING_REVOKE_CONFIRM";
                                        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
                                        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);

                                        // For Revoke and RevokeFail the RegionCode key is needed.
                                        // Without it getString throws after the dialog is shown,
                                        // so the analytics event is skipped and only the exception
                                        // is logged.
                                        JSONObject newObj = new JSONObject(billingResponseData);
                                        String registeredRegion = newObj.getString("RegionCode");
                                        String mEventLabel = "subscribe_restore_success_7" + "_" + registeredRegion;
                                        analyticsTracker.sendEvent(7010, mEventLabel, 3, 70104, 1);
                                    } else if (BillingManager.BillingCommandState.RevokeFail.getType() == commandState) {
                                        DialogStruct dialogStruct = new DialogStruct();
                                        dialogStruct.title = getString(R.string.glidex_3_1_103);
                                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_104);
                                        dialogStruct.functionName = "BILLING_REVOKE_CONFIRM";
                                        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
                                        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);

                                        JSONObject newObj = new JSONObject(billingResponseData);
                                        String registeredRegion = newObj.getString("RegionCode");
                                        String mEventLabel = "subscribe_restore_success_8" + "_" + registeredRegion;
                                        analyticsTracker.sendEvent(7010, mEventLabel, 3, 70104, 1);
                                    }
                                    // Logged for every state of a successful exchange, including
                                    // states not matched above.
                                    EventLogger.log(TAG, "subscribe restore success switch to detail page");
                                } catch (Exception e) {
                                    Logger.exception(TAG, "SubscribeLocalReceiver BILLING_COMMAND_UPLOAD_RECEIPT failed : ", e);
                                    EventLogger.log(TAG, "SubscribeLocalReceiver BILLING_COMMAND_UPLOAD_RECEIPT failed");
                                }
                                break;
                            }
                            // History replies are only logged.
                            case "history": {
                                Logger.debug(TAG, "SubscribeLocalReceiver BILLING_COMMAND_HISTORY billingResponseData = " + billingResponseData);
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        // The exchange itself failed; only "new" is retried.
                        if ("new".equals(command)) {
                            Logger.debug(TAG, "BILLING_COMMAND_NEW failed, retry count = " + retryCount);
                            // Trace: the first failure with count 0 resends and sets 1, and the
                            // second resends and sets 2. The third takes the else branch, resets
                            // to 0, clears the billing info and shows the failure dialog.
                            if (retryCount < 2) {
                                billingManager.sendNewCommand(UserInfo.sBillingInfo);
                                retryCount += 1;
                            } else {
                                Logger.error(TAG, "BILLING_COMMAND_NEW command count > 2, stop retry");
                                retryCount = 0;
                                UserInfo.sBillingInfo = new AsusBillingInfo();
                                EventLogger.log(TAG, "SubscribeLocalReceiver billing server response new command retry failed");
                                showSubscribeFailDialog2();

                                String failNewMessage = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType + "_failnew_";
                                // A responseCode of 0 is labelled as an exception. Example:
                                // lastSkuType "0", selected "3", code 0 and exception "timeout"
                                // give subscribe_0_to_3_failnew_2_exception_timeout, while code 7
                                // gives subscribe_0_to_3_failnew_3_7.
                                if (responseCode == 0) {
                                    failNewMessage = failNewMessage + "2_exception_" + exceptionMessage;
                                } else {
                                    failNewMessage = failNewMessage + "3_" + responseCode;
                                }
                                analyticsTracker.sendEvent(7010, failNewMessage, 3, 70104, 1);
                            }
                        } else if ("uploadreceipt".equals(command)) {
                            // A failed restore exchange shows the restore failure dialog and is
                            // not retried.
                            showRestoreFailDialog();
                            String canNotRestoreMessage = "SubscribeLocalReceiver restore purchase failed";
                            EventLogger.log(TAG, canNotRestoreMessage);
                            analyticsTracker.sendEvent(7010, "subscribe_restore_fail_6", 3, 70104, 1);
                        } else if ("create".equals(command)) {
                            Logger.debug(TAG, "BILLING_COMMAND_CREATE failed");
                            EventLogger.log(TAG, "SubscribeLocalReceiver create failed");

                            showSubscribeFailDialog2();

                            // Same label scheme as the "new" failure above, with _failcreate_ in
                            // place of _failnew_.
                            String failCreateMessage = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType + "_failcreate_";
                            if (responseCode == 0) {
                                failCreateMessage = failCreateMessage + "2_exception_" + exceptionMessage;
                            } else {
                                failCreateMessage = failCreateMessage + "3_" + responseCode;
                            }
                            analyticsTracker.sendEvent(7010, failCreateMessage, 3, 70104, 1);
                        } else {
                            EventLogger.log(TAG, "SubscribeLocalReceiver billing server response failed");
                        }
                    }
                    break;
                }
                // Shows a fixed BILLING_DIALOG without reading any extras. The DifferentCusid
                // restore case below uses the same texts.
                case "com.teltario.glidex.notify.billing.manager.response": {
                    String message = getString(R.string.glidex_3_1_50);
                    String dialogTitle = getString(R.string.glidex_3_1_49);
                    DialogStruct dialogStruct = new DialogStruct();
                    dialogStruct.title = dialogTitle;
                    dialogStruct.functionName = "BILLING_DIALOG";
                    dialogStruct.fileDescription = message;
                    dialogStruct.positiveBtnTxt = getString(R.string.glidex_4_1_36);
                    new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
                    break;
                }
                case "com.teltario.glidex.notify.billing.restore.confirm": {
                    Logger.debug(TAG, "SubscribeLocalReceiver ACTION_NOTIFY_BILLING_RESTORE_CONFIRM");
                    // showType selects one of the RestoreDialogType values. Each sets the title,
                    // function name, message and positive text, and only Confirm adds a negative
                    // button.
                    String showType = bo.getString("showType");
                    DialogStruct dialogStruct = new DialogStruct();
                    // Unknown show types keep the dialog's default texts
                    String title = dialogStruct.title;
                    String message = dialogStruct.fileDescription;
                    String positive = dialogStruct.positiveBtnTxt;
                    String functionNameConfirm = dialogStruct.functionName;

                    // Confirm opens a BILLING_RESTORE_CONFIRM dialog with both buttons and sends
                    // no analytics event here.
                    if (RestoreDialogType.Confirm.getType().equals(showType)) {
                        title = getString(R.string.glidex_3_1_77);
                        functionNameConfirm = "BILLING_RESTORE_CONFIRM";
                        message = getString(R.string.glidex_3_1_78);
                        positive = getString(R.string.glidex_4_1_28);

                        dialogStruct.negativeBtnTxt = getString(R.string.glidex_4_1_27);
                    } else if (RestoreDialogType.SameCusid.getType().equals(showType)) {
                        title = getString(R.string.glidex_3_1_79);
                        functionNameConfirm = "BILLING_DATA_REFRESH";

                        // Any skuType other than Plus or Pro, including a missing one, falls to
                        // the glidex_3_1_6 name. Every branch overwrites the initial value.
                        String level = getString(R.string.glidex_3_1_4);
                        String skuType = bo.getString("skuType");
                        if (SkuType.Plus.getType().equals(skuType)) {
                            level = getString(R.string.glidex_3_1_4);
                        } else if (SkuType.Pro.getType().equals(skuType)) {
                            level = getString(R.string.glidex_3_1_5);
                        } else {
                            level = getString(R.string.glidex_3_1_6);
                        }
                        // The <%level%> tag in the message template is replaced by the chosen plan
                        // name.
                        message = AppUtils.replaceTags(getString(R.string.glidex_3_1_80),
                                new String[]{"<%level%>"}, new String[]{level});
                        positive = getString(R.string.glidex_3_1_48);

                        String message1 = "subscribe can not restore, binding same cusid, confirm to send refreshautorenew";
                        Logger.info(TAG, message1);
                        analyticsTracker.sendEvent(7010, "subscribe_restore_success_1", 3, 70104, 1);
                    } else if (RestoreDialogType.DifferentCusid.getType().equals(showType)) {
                        title = getString(R.string.glidex_3_1_49);
                        functionNameConfirm = "BILLING_DIALOG";
                        message = getString(R.string.glidex_3_1_50);
                        positive = getString(R.string.glidex_4_1_36);

                        String message1 = "subscribe can not restore, binding different cusid";
                        EventLogger.log(TAG, message1);
                        analyticsTracker.sendEvent(7010, "subscribe_restore_fail_2", 3, 70104, 1);
                    } else if (RestoreDialogType.EmptyPurchase.getType().equals(showType)) {
                        title = getString(R.string.glidex_3_1_81);
                        functionNameConfirm = "BILLING_DIALOG";
                        message = getString(R.string.glidex_3_1_82);
                        positive = getString(R.string.glidex_3_1_48);

                        String message1 = "subscribe can not restore, not active subscribe";
                        EventLogger.log(TAG, message1);
                        analyticsTracker.sendEvent(7010, "subscribe_restore_fail_4", 3, 70104, 1);
                    }

                    dialogStruct.title = title;
                    dialogStruct.functionName = functionNameConfirm;
                    dialogStruct.fileDescription = message;
                    dialogStruct.positiveBtnTxt = positive;
                    new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
                    break;
                }
                case "com.teltario.glidex.notify.billing.revoke": {
                    Logger.debug(TAG, "SubscribeLocalReceiver ACTION_NOTIFY_BILLING_REVOKE");
                    // A missing revokeState reads as None, which takes the non-Success branch
                    // below.
                    int revokeState = bo.getInt("revokeState", BillingManager.BillingCommandState.None.getType());

                    DialogStruct dialogStruct = new DialogStruct();
                    // Success and every other state share the function name and button text; only
                    // the title and message differ.
                    if (BillingManager.BillingCommandState.Success.getType() == revokeState) {
                        dialogStruct.title = getString(R.string.glidex_3_1_101);
                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_102);
                    } else {
                        dialogStruct.title = getString(R.string.glidex_3_1_103);
                        dialogStruct.fileDescription = getString(R.string.glidex_3_1_104);
                    }
                    dialogStruct.functionName = "BILLING_REVOKE_CONFIRM";
                    dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
                    new QuitEditDialog(SubscriptionActivity.this, dialogStruct);

                    // Example: lastSkuType "1", selectedSkuType "3", a Success state and region
                    // code "JP" give subscribe_1_to_3_revokenow_JP. Any other state gives
                    // _revokelater in its place.
                    String subscribeEventLabel = "subscribe" + "_" + lastSkuType + "_to_" + selectedSkuType;
                    if (BillingManager.BillingCommandState.Success.getType() == revokeState) {
                        subscribeEventLabel += "_revokenow";
                    } else {
                        subscribeEventLabel += "_revokelater";
                    }
                    subscribeEventLabel += "_" + UserInfo.sRegionCode;
                    analyticsTracker.sendEvent(7010, subscribeEventLabel, 3, 70104, 1);
                    break;
                }
                case "com.teltario.glidex.notify.billing.coupon.subscribe": {
                    Logger.debug(TAG, "SubscribeLocalReceiver ACTION_NOTIFY_BILLING_COUPON_SUBSCRIBE");
                    // Do subscribe
                    boolean isCanFreeTrial = billingManager.isCanFreeTrial;
                    // Mirrors the non-coupon branch of the subscribe click, using selectedSkuType
                    // as the last tab selection left it.
                    UserInfo.sBillingInfo.skuID = getSkuName(selectedSkuType, isCanFreeTrial);
                    EventLogger.logForUser(SubscriptionActivity.this, userInfoHelper.userId, TAG, "Click coupon dialog positive button, do subscribe");
                    billingManager.startBillingFlow("subs", false);
                    if (billingManager.isCanFreeTrial) {
                        String mSubscribe = "subscribe" + "_" + AppUtils.getCurrentSkuType() + "_freetrial_" + selectedSkuType;
                        analyticsTracker.sendEvent(7010, mSubscribe, 3, 70104, 1);
                    }
                    break;
                }
                case "com.teltario.glidex.notify.billing.info.update": {
                    // Rebuilding the page also applies upgradePage again, so the upgrade view
                    // appears here when an upgrade tap has set that flag.
                    Logger.debug(TAG, "SubscribeLocalReceiver ACTION_NOTIFY_BILLING_INFO_UPDATE");
                    // Update UI
                    initSubscribeInfoPage();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * All three callbacks are empty; TabLayoutMediator keeps the tabs in step with the pager.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Shrinks pages away from the centre to at least 85% and shifts them sideways. Every page at
     * position 1 or less is transformed, including all pages to the left; pages beyond 1 keep
     * whatever values they last had.
     */
    public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            if (position <= 1) {
                // Example: position 0.5 on a 1000x400 page gives scale max(0.85, 0.5) = 0.85,
                // vertMargin 400*0.15/2 = 30, horzMargin 1000*0.15/2 = 75, and translationX -75 +
                // 15 = -60. Position 0.1 gives scale 0.9 and translationX -50 + 10 = -40.
                float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Pages left of centre move right and pages to the right move left, pulling
                // neighbours toward the current page.
                if (position < 0) {
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        }
    }

    /**
     * Shows prebuilt plan views, one per page, by adding the view for each position into a
     * recycled container. The same View objects are reused on every binding.
     */
    public static class PlanPagerAdapter extends RecyclerView.Adapter<PlanPagerAdapter.PlanViewHolder> {
        public ArrayList<View> views;

        public static class PlanViewHolder extends RecyclerView.ViewHolder {
            public final ViewGroup container;

            /**
             * The inflated item root must be a ViewGroup, because it is cast here.
             */
            public PlanViewHolder(View v) {
                super(v);
                container = (ViewGroup) v;
            }
        }

        public PlanPagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent so the layout's own parameters apply, but not attached;
            // RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sku_info, parent, false);
            return new PlanViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlanViewHolder holder, int position) {
            // ViewGroup.addView throws if the child already has a parent, so any plan view left in
            // this holder is removed and the bound plan view is detached from its old parent first.
            View planView = views.get(position);
            for (View v : views) {
                if (v.getParent() == holder.container) {
                    holder.container.removeView(v);
                }
            }
            if (planView.getParent() instanceof ViewGroup) {
                ((ViewGroup) planView.getParent()).removeView(planView);
            }
            holder.container.addView(planView);
        }

        @Override
        public int getItemCount() {
            // initSubscribeInfoPage passes three plan views, giving three pages.
            return views.size();
        }
    }

    /**
     * Returns the key of the first SKU map entry whose SkuInfo has the given tier, the requested
     * free-trial flag and an id without "coupon", or the empty string if none match. The map is a
     * HashMap, so when several entries match, which one comes first is not fixed. Example: tier
     * "2" with isCanFreeTrial false picks an entry with skuType "2", isFreeTrial false and no
     * "coupon" in skuId.
     */
    public final String getSkuName(String skuType, boolean isCanFreeTrial) {
        Logger.debug(TAG, "getSkuName skuType = " + skuType + ", isCanFreeTrial = " + isCanFreeTrial);
        String skuName = "";
        for (Map.Entry<String, SkuInfo> entry : billingManager.skuMap.entrySet()) {
            SkuInfo skuDetail = entry.getValue();
            String receiveSkuName = entry.getKey();
            boolean currentIsCanFreeTrial = skuDetail.isFreeTrial;
            if (isCanFreeTrial) {
                if (currentIsCanFreeTrial && skuDetail.skuType.equals(skuType) && !skuDetail.skuId.contains("coupon")) {
                    skuName = receiveSkuName;
                    break;
                }
            } else {
                if (!currentIsCanFreeTrial && skuDetail.skuType.equals(skuType) && !skuDetail.skuId.contains("coupon")) {
                    skuName = receiveSkuName;
                    break;
                }
            }
        }
        return skuName;
    }

    /**
     * Builds the overflow menu from menu_subscribe and hides the items the current billing state
     * cannot use.
     */
    private void showMoreMenu(View view) {
        Logger.debug(TAG, "showMoreMenu");

        PopupMenu popup = new PopupMenu(SubscriptionActivity.this, view);
        popup.getMenuInflater().inflate(R.menu.menu_subscribe, popup.getMenu());
        // Cancel is hidden for a standard SKU, for coupon payment, or when subscribing is not
        // possible; restore is hidden only in the last case.
        if (billingManager.isStandardSku()
            || BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())
            || !billingManager.canSubscription()) {
            popup.getMenu().findItem(R.id.item_cancel).setVisible(false);
        }
        if (!billingManager.canSubscription()) {
            popup.getMenu().findItem(R.id.item_restore_purchase).setVisible(false);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_subscribe_info: {
                        switchToTermsOfUsePage();
                        break;
                    }
                    case R.id.item_cancel: {
                        showCancelConfirmDialog2();
                        break;
                    }
                    case R.id.item_restore_purchase: {
                        restorePurchase();
                        break;
                    }
                }
                // Every click is reported as handled, including ids not listed.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Hides both other regions and shows the terms. onBackPressed returns from here to plan
     * selection.
     */
    private void switchToTermsOfUsePage() {
        Logger.debug(TAG, "switchToTermsOfUsePage");
        ((TextView) findViewById(R.id.tv_plan_title)).setText(R.string.glidex_3_1_41);
        plansSelectRegion.setVisibility(View.INVISIBLE);
        planDetailRegion.setVisibility(View.INVISIBLE);
        termsOfUseRegion.setVisibility(View.VISIBLE);
        // Must run after the visibility changes, because it reads the terms region's visibility to
        // decide on the more button.
        updateMoreButtonVisibility();
        scrollToTop();
    }

    /**
     * Added in initSubscribeInfoPage. Each selection rebuilds the price, image, description and
     * button state for the chosen tab.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Logger.debug(TAG, "onTabSelected tab = " + tab.getPosition());
            updateSkuTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * The subscribe button's label depends first on free-trial availability, then on upgradePage.
     * The loop then bolds the selected tab and resets the typeface of the others. For the selected
     * tab it also sets selectedSkuType, the description, the card image and the price.
     */
    private void updateSkuTab(int tabSelectPosition) {
        Logger.debug(TAG, "updateSkuTab() tab position = " + tabSelectPosition + ", isCanFreeTrial = " + billingManager.isCanFreeTrial);
        // The map and the trial flag are read once at the start, and every lookup in this call
        // uses them.
        HashMap<String, SkuInfo> mGlideXSkuMap = billingManager.skuMap;
        boolean isCanFreeTry = billingManager.isCanFreeTrial;
        Button mSubscribeBtn = findViewById(R.id.subscribe_btn);
        if (isCanFreeTry) {
            String selectNowSubscribe = getString(R.string.glidex_3_1_13);
            mSubscribeBtn.setText(selectNowSubscribe);
        } else {
            if (upgradePage) {
                String mUpgradeText = getString(R.string.glidex_3_1_15);
                mSubscribeBtn.setText(mUpgradeText);
            } else {
                String selectNowSubscribe = getString(R.string.glidex_3_1_23);
                mSubscribeBtn.setText(selectNowSubscribe);
            }
        }

        final ImageView mTabImage = findViewById(R.id.image_plan_card);
        final TextView mTabSkuPrice = findViewById(R.id.tv_sku_price);
        // Each tab's custom view and text come from onConfigureTab in initSubscribeInfoPage, which
        // must have run before this loop.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == tabSelectPosition) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView plan_name = (TextView) tab.getCustomView().findViewById(R.id.plan_name);
                plan_name.setTypeface(Typeface.DEFAULT_BOLD);

                // Tabs are identified by comparing their stored text with the localized plan
                // names. The tab text is set from the same strings in the tab configuration strategy, so
                // the two lists must stay in step.
                if (tab.getText().toString().equals(getString(R.string.glidex_3_1_5))) {
                    describeText.setText(R.string.glidex_3_1_44);
                    mTabImage.setImageDrawable(getDrawable(R.drawable.glidex_plan_pro));

                    selectedSkuType = SkuType.Pro.getType();
                    String selectSkuName = getSkuName(selectedSkuType, isCanFreeTry);
                    // A missing SKU (empty name or no map entry) leaves the price text and the
                    // button's enabled state as they were.
                    if (mGlideXSkuMap.get(selectSkuName) != null) {
                        mTabSkuPrice.setText(mGlideXSkuMap.get(selectSkuName).skuDetails.getPrice());
                        // On the upgrade page Pro can be bought only when the current plan is Plus
                        // or payment is by coupon. Off that page it is always enabled.
                        if (upgradePage) {
                            if (!billingManager.getSkuType().equals(SkuType.Plus.getType())
                                && !BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())) {
                                mSubscribeBtn.setEnabled(false);
                            } else {
                                mSubscribeBtn.setEnabled(true);
                            }
                        } else {
                            mSubscribeBtn.setEnabled(true);
                        }
                    }
                } else if (tab.getText().toString().equals(getString(R.string.glidex_3_1_6))) {
                    describeText.setText(R.string.glidex_3_1_46);
                    mTabImage.setImageDrawable(getDrawable(R.drawable.glidex_plan_ultra));

                    selectedSkuType = SkuType.Ultra.getType();
                    String selectSkuName = getSkuName(selectedSkuType, isCanFreeTry);
                    if (mGlideXSkuMap.get(selectSkuName) != null) {
                        mTabSkuPrice.setText(mGlideXSkuMap.get(selectSkuName).skuDetails.getPrice());
                        // Ultra is enabled whenever its price is found, on the upgrade page or
                        // not.
                        mSubscribeBtn.setEnabled(true);
                    }
                } else if (tab.getText().toString().equals(getString(R.string.glidex_3_1_4))) {
                    describeText.setText(R.string.glidex_3_1_43);
                    mTabImage.setImageDrawable(getDrawable(R.drawable.glidex_plan_plus));

                    selectedSkuType = SkuType.Plus.getType();
                    String selectSkuName = getSkuName(selectedSkuType, isCanFreeTry);
                    if (mGlideXSkuMap.get(selectSkuName) != null) {
                        mTabSkuPrice.setText(mGlideXSkuMap.get(selectSkuName).skuDetails.getPrice());
                        // On the upgrade page Plus can be bought only with coupon payment.
                        if (upgradePage) {
                            if (BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())) {
                                mSubscribeBtn.setEnabled(true);
                            } else {
                                mSubscribeBtn.setEnabled(false);
                            }
                        } else {
                            mSubscribeBtn.setEnabled(true);
                        }
                    }
                } else {
                    Logger.error(TAG, "updateSkuTab failed : select unknown tab");
                }

            } else {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView plan_name = (TextView) tab.getCustomView().findViewById(R.id.plan_name);
                plan_name.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * Checks the pending state again itself, so callers may call it without checking; for any
     * other state it does nothing.
     */
    public final void showPaymentPendingDialog2() {
        Logger.debug(TAG, "showPaymentPendingDialog()");

        if (BillingManager.OrderState.Payment_pending.getState().equals(UserInfo.sBillingInfo.orderState)) {
            DialogStruct dialogStruct = new DialogStruct();
            dialogStruct.title = getString(R.string.glidex_3_1_64);
            dialogStruct.functionName = "CANCEL_SUBSCRIPTION_CONFIRM";
            // The store name from billingManager replaces the <%store%> tag in the message
            // template.
            String[] key = new String[1];
            key[0] = "<%store%>";
            String[] values = new String[1];
            values[0] = billingManager.getStoreName();

            dialogStruct.fileDescription = AppUtils.replaceTags(getString(R.string.glidex_3_1_65), key, values);
            dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_66);

            dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_47);
            new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
        }
    }

    /**
     * Reached from the more menu. The message is one string followed by a second one with
     * <%store%> replaced by the store name. It uses the same CANCEL_SUBSCRIPTION_CONFIRM tag as
     * the payment-pending dialog.
     */
    private void showCancelConfirmDialog2() {
        Logger.debug(TAG, "showCancelConfirmDialog()");

        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = getString(R.string.glidex_3_1_64);
        dialogStruct.functionName = "CANCEL_SUBSCRIPTION_CONFIRM";
        String[] key = new String[1];
        key[0] = "<%store%>";
        String[] values = new String[1];
        values[0] = billingManager.getStoreName();

        dialogStruct.fileDescription = getString(R.string.glidex_3_1_67) + AppUtils.replaceTags(getString(R.string.glidex_3_1_68), key, values);
        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_66);

        dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_47);
        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
    }

    /**
     * Passes the application context and billingManager.getSkuType() to the dialog fragment, shown
     * through the support fragment manager.
     */
    public void showSubscribeSuccessDialog2() {
        Logger.debug(TAG, "showSubscribeSuccessDialog()");

        SubscribeSuccessDialog dialog = new SubscribeSuccessDialog(this.getApplicationContext(), billingManager.getSkuType());
        dialog.show(getSupportFragmentManager(), "SubscribeSuccessDialog");
    }

    /**
     * Shared failure dialog for failed create and new commands.
     */
    public void showSubscribeFailDialog2() {
        Logger.debug(TAG, "showSubscribeFailDialog()");

        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = getString(R.string.glidex_3_1_70);
        dialogStruct.functionName = "BILLING_DIALOG";
        dialogStruct.fileDescription = getString(R.string.glidex_3_1_71);
        dialogStruct.positiveBtnTxt = getString(R.string.glidex_4_1_29);
        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
    }

    /**
     * Same texts and tag as the CreationKeyDuplicate dialog in the receiver.
     */
    public void showRestoreFailDialog() {
        Logger.debug(TAG, "showRestoreFailDialog");

        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = getString(R.string.glidex_3_1_81);
        dialogStruct.functionName = "BILLING_DIALOG";
        dialogStruct.fileDescription = getString(R.string.glidex_3_1_83);
        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
    }

    /**
     * The plan name in the message follows billingManager.getSkuType(). Plus and Pro get their own
     * strings, and any other type, Standard included, gets the glidex_3_1_6 name.
     */
    public final void showRestoreSuccessDialog() {
        Logger.debug(TAG, "showRestoreSuccessDialog");

        DialogStruct dialogStruct = new DialogStruct();
        dialogStruct.title = getString(R.string.glidex_3_1_79);
        dialogStruct.functionName = "BILLING_DIALOG";
        String level = getString(R.string.glidex_3_1_4);
        if (billingManager.getSkuType().equals(SkuType.Plus.getType())) {
            level = getString(R.string.glidex_3_1_4);
        } else if (billingManager.getSkuType().equals(SkuType.Pro.getType())) {
            level = getString(R.string.glidex_3_1_5);
        } else {
            level = getString(R.string.glidex_3_1_6);
        }
        dialogStruct.fileDescription = AppUtils.replaceTags(getString(R.string.glidex_3_1_80),
                new String[]{"<%level%>"}, new String[]{level});
        dialogStruct.positiveBtnTxt = getString(R.string.glidex_3_1_48);
        new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
    }

    /**
     * Three outcomes. Without login it shows a SUBSCRIBE_LOGIN dialog. With coupon payment or a
     * standard SKU it starts the billing flow with the history flag set. Otherwise it shows the
     * restore success dialog at once and sends a success label.
     */
    public void restorePurchase() {
        Logger.debug(TAG, "restorePurchase");

        try {
            if (!SessionFlags.sIsAsusIDLogin) {
                String message = "AsusMember is not login";
                Logger.info(TAG, message);

                DialogStruct dialogStruct = new DialogStruct();
                dialogStruct.title = getString(R.string.glidex_3_1_74);
                dialogStruct.functionName = "SUBSCRIBE_LOGIN";
                dialogStruct.fileDescription = getString(R.string.glidex_3_1_75);
                dialogStruct.positiveBtnTxt = getString(R.string.glidex_1_1_7);

                dialogStruct.negativeBtnTxt = getString(R.string.glidex_1_1_47);
                new QuitEditDialog(SubscriptionActivity.this, dialogStruct);
            } else if (BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform()) || billingManager.isStandardSku()) {
                EventLogger.logForUser(SubscriptionActivity.this, userInfoHelper.userId, TAG, "Click restore purchase");
                // true goes as the second startBillingFlow argument, where the subscribe paths
                // pass false.
                boolean isInitHistory = true;
                billingManager.startBillingFlow("subs", isInitHistory);
            } else {
                showRestoreSuccessDialog();
                analyticsTracker.sendEvent(7010, "subscribe_restore_success_1", 3, 70104, 1);
            }
        } catch (Exception e) {
            Logger.exception(TAG, "restorePurchase failed : ", e);
        }
    }

    /**
     * Copies eight keys from the reply JSON into UserInfo.sBillingInfo, switches to the detail
     * page, then inserts or updates the user's BillingDatabase record. A missing key throws at its
     * getString. The fields before it stay updated, the page switch and database write are
     * skipped, and the exception is only logged.
     */
    public void updatePageAndBillingData(String billingResponseData) {
        Logger.debug(TAG, "updatePageAndBillingData");
        try {
            JSONObject newObj = new JSONObject(billingResponseData);
            UserInfo.sBillingInfo.skuID = newObj.getString("SkuName");
            UserInfo.sBillingInfo.orderState = newObj.getString("CurrentState");
            UserInfo.sBillingInfo.payPrice = newObj.getString("PayPrice");
            UserInfo.sBillingInfo.currency = newObj.getString("Currency");
            UserInfo.sBillingInfo.orderID = newObj.getString("OrderReceiptID");
            UserInfo.sBillingInfo.paymentPlatform = newObj.getString("PaymentPlatform");
            UserInfo.sBillingInfo.expiredDate = newObj.getString("ExpiredDate");
            UserInfo.sBillingInfo.subscribeType = newObj.getString("SkuType");

            // The detail page reads subscribeType, so the switch comes after all eight fields are
            // set.
            switchSubscribeDetailPage();
            BillingDatabase mDb = new BillingDatabase(getApplicationContext());
            BillingRecord currentUserInfo = new BillingRecord();
            currentUserInfo.userId = UserInfo.sUserId;
            currentUserInfo.userAccount = UserInfo.sUserAccount;
            currentUserInfo.userToken = UserInfo.sUserToken;
            currentUserInfo.expiredDate = UserInfo.sBillingInfo.expiredDate;
            currentUserInfo.skuId = UserInfo.sBillingInfo.skuID;
            currentUserInfo.orderId = UserInfo.sBillingInfo.orderID;
            currentUserInfo.payPrice = UserInfo.sBillingInfo.payPrice;
            currentUserInfo.currency = UserInfo.sBillingInfo.currency;
            currentUserInfo.subscribeType = UserInfo.sBillingInfo.subscribeType;
            // A stored record whose userId is non-empty is updated; otherwise a new record is
            // inserted.
            if (!mDb.queryRecord(UserInfo.sUserId).userId.isEmpty()) {
                Logger.debug(TAG, "updatePageAndBillingData update db");
                mDb.updateRecord(currentUserInfo);
            } else {
                Logger.debug(TAG, "updatePageAndBillingData insert db");
                mDb.insertRecord(currentUserInfo);
            }
            setDebugTextVisibility();
        } catch (Exception e) {
            Logger.exception(TAG, "updatePageAndBillingData failed : ", e);
        }
    }

    /**
     * Builds the plan selection UI only when subscribing is possible, then picks the visible
     * region. The upgrade view is chosen when upgradePage is set, and the detail view for a paying
     * user. A user who cannot subscribe always gets the detail view, and a non-paying user who can
     * subscribe keeps the layout's initial region. Runs from onCreate and again on each
     * info.update broadcast.
     */
    public final void initSubscribeInfoPage() {
        boolean mIsUserSubscribing = !billingManager.isStandardSku();
        boolean canSubscription = billingManager.canSubscription();
        Logger.debug(TAG, "initSubscribeInfoPage mIsUpgradePage = " + upgradePage + ", isUserSubscribing = " + mIsUserSubscribing
                + ", sIsAsusIDLogin = " + SessionFlags.sIsAsusIDLogin + ", canSubscription = " + canSubscription);

        if (canSubscription) {
            try {
                Logger.debug(TAG, "initSubscribeTabPage()");
                ImageView mMoreBtn = findViewById(R.id.btn_more);
                mMoreBtn.setOnClickListener(clickListener);

                TextView mUltraPeriodText = findViewById(R.id.tv_ultra_period);
                String period = "/" + getString(R.string.glidex_3_1_12);
                mUltraPeriodText.setText(period);

                TextView loginLink = findViewById(R.id.tv_login_link);
                loginLink.setOnClickListener(clickListener);
                // Logged-out users get an enabled login link; logged-in users see a disabled link
                // with different text and colour.
                if (!SessionFlags.sIsAsusIDLogin) {
                    loginLink.setText(R.string.glidex_3_1_42);
                    loginLink.setTextColor(getColor(R.color.checkbox_activated_color));
                    loginLink.setEnabled(true);
                } else {
                    loginLink.setText(R.string.glidex_3_1_45);
                    loginLink.setTextColor(getColor(R.color.black_70));
                    loginLink.setEnabled(false);
                }

                TextView termsOfUse = findViewById(R.id.tv_terms_of_uses);
                termsOfUse.setOnClickListener(clickListener);

                TextView restorePurchase = findViewById(R.id.tv_restore_purchase);
                restorePurchase.setOnClickListener(clickListener);

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent, so the root layout parameters from each XML file are
                // dropped; PlanPagerAdapter later adds these views to its holder container.
                View plusView = inflater.inflate(R.layout.layout_plus_plan, null);
                View proView = inflater.inflate(R.layout.layout_pro_plan, null);
                View ultraView = inflater.inflate(R.layout.layout_ultra_plan, null);

                TextView plusTypeText = plusView.findViewById(R.id.tv_quality_type);
                String plusTypeTitle = getString(R.string.glidex_3_1_89) + getString(R.string.glidex_3_1_93);
                plusTypeText.setText(plusTypeTitle);
                TextView proTypeText = proView.findViewById(R.id.tv_quality_type);
                String proTypeTitle = getString(R.string.glidex_3_1_90) + getString(R.string.glidex_3_1_94);
                proTypeText.setText(proTypeTitle);
                TextView ultraTypeText = ultraView.findViewById(R.id.tv_quality_type);
                String ultraTypeTitle = getString(R.string.glidex_3_1_91) + getString(R.string.glidex_3_1_95);
                ultraTypeText.setText(ultraTypeTitle);

                // The order Plus, Pro, Ultra must match tabNames below, because the mediator pairs
                // page i with tab i.
                ArrayList<View> planViews = new ArrayList<View>();
                planViews.add(plusView);
                planViews.add(proView);
                planViews.add(ultraView);
                ViewPager2 planPage = findViewById(R.id.info_pager);
                planPage.registerOnPageChangeCallback(pageChangeListener);
                PlanPagerAdapter myPagerAdapter = new PlanPagerAdapter(planViews);
                planPage.setAdapter(myPagerAdapter);
                planPage.setPageTransformer(new ZoomOutPageTransformer());

                ArrayList<String> tabNames = new ArrayList<String>();
                tabNames.add(getString(R.string.glidex_3_1_4));
                tabNames.add(getResources().getString(R.string.glidex_3_1_5));
                tabNames.add(getResources().getString(R.string.glidex_3_1_6));
                tabLayout = findViewById(R.id.tab_layout);
                // This method can run more than once. The previous mediator is therefore detached
                // before a new one is attached to the same tab layout and pager.
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                }
                tabLayoutMediator = new TabLayoutMediator(tabLayout, planPage, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Guards against positions outside the three names.
                        if (position < 0 || position >= tabNames.size()) {
                            return;
                        }

                        tab.setCustomView(LayoutInflater.from(SubscriptionActivity.this).inflate(R.layout.layout_custom_tab, null));
                        TextView plan_name = (TextView) tab.getCustomView().findViewById(R.id.plan_name);
                        // Sets both the custom view's label and the tab's own text; updateSkuTab
                        // matches on the latter.
                        plan_name.setText(tabNames.get(position));
                        tab.setText(tabNames.get(position));
                        // The third tab gets a minimum width of 126 and asymmetric padding, both
                        // in raw pixels and not scaled by density.
                        if (position == 2) {
                            tab.getCustomView().setMinimumWidth(126);
                            plan_name.setPadding(10, 0, 18, 0);
                        }
                    }
                });
                tabLayoutMediator.attach();

                Button mSubscribeButton = findViewById(R.id.subscribe_btn);
                // clickListener's subscribe_btn case reads the selectedSkuType that updateSkuTab
                // sets.
                mSubscribeButton.setOnClickListener(clickListener);

                // addOnTabSelectedListener skips a listener already added, which keeps the tab
                // listener from being added twice when this method runs again after an
                // info.update broadcast. The page change listener above is added on every call.
                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                tabLayout.setTabRippleColor(null);
                // Opens on page index 2 (Ultra) without animation. The mediator selects the
                // matching tab, and the listener added just above then runs updateSkuTab when the
                // selection changes.
                planPage.setCurrentItem(INITIAL_INDEX + 2, false);
            } catch (Exception e) {
                // A failure while building the plan views is only logged, and the region choice
                // below still runs.
                Logger.exception(TAG, "initSubscribeTabPage failed : ", e);
            }

        // Still inside the canSubscription branch; this runs after the tab setup whether or not
        // that setup threw.
        if (upgradePage) {
            switchSubscribeUpgradePage();
        } else if (mIsUserSubscribing) {
            switchSubscribeDetailPage();
        }
        } else {
            switchSubscribeDetailPage();
        }

        // Runs on both branches, so the debug text shows the latest billing state.
        setDebugTextVisibility();
    }

    /**
     * Shows the plan selection region for an upgrade and leaves the terms region as it is. Setting
     * upgradePage makes later tab updates apply the upgrade rules.
     */
    private void switchSubscribeUpgradePage() {
        Logger.debug(TAG, "switchSubscribeUpgradePage");
        upgradePage = true;

        plansSelectRegion.setVisibility(View.VISIBLE);
        planDetailRegion.setVisibility(View.INVISIBLE);
        Button btn = findViewById(R.id.subscribe_btn);
        // Same label choice as updateSkuTab makes for the upgrade page.
        if (billingManager.isCanFreeTrial) {
            btn.setText(getResources().getString(R.string.glidex_3_1_13));
        } else {
            btn.setText(getResources().getString(R.string.glidex_3_1_15));
        }

        TextView planTitleTxt = findViewById(R.id.tv_plan_title);
        planTitleTxt.setText(getString(R.string.glidex_3_1_2));
        // The login link is disabled here whatever the login state.
        TextView loginLink = findViewById(R.id.tv_login_link);
        loginLink.setText(R.string.glidex_3_1_45);
        loginLink.setEnabled(false);

        updateMoreButtonVisibility();
        scrollToTop();
    }

    /**
     * Shows the detail region and fills it from billingManager's SKU type and payment platform.
     * Coupon payment comes first, then Ultra, Pro and Plus. Any other type shows the standard plan
     * and hides the platform, renewal date and ad line. Each call also broadcasts
     * ACTION_NOTIFY_USB_STATUS.
     */
    public final void switchSubscribeDetailPage() {
        boolean canSubscription = billingManager.canSubscription();
        Logger.debug(TAG, "switchSubscribeDetailPage canSubscription = " + canSubscription);

        plansSelectRegion.setVisibility(View.INVISIBLE);
        planDetailRegion.setVisibility(View.VISIBLE);

        TextView planTitle = findViewById(R.id.tv_plan_title);
        planTitle.setText(getResources().getString(R.string.glidex_3_1_31));

        TextView platform = findViewById(R.id.tv_platform);

        TextView tv_billing_connectable = findViewById(R.id.tv_connect_capability);
        TextView tv_billing_connect = findViewById(R.id.tv_connect_content);
        TextView tv_billing_connectable_count = findViewById(R.id.tv_billing_connect_connectable);
        TextView tv_billing_remove_ad = findViewById(R.id.tv_billing_remove_ad);
        // Set before the branches; only the standard branches hide it.
        tv_billing_remove_ad.setText(getResources().getString(R.string.glidex_3_1_10));

        ImageView plan_image = findViewById(R.id.ic_plan_type);

        Button upgradeButton = findViewById(R.id.btn_upgrade);
        upgradeButton.setOnClickListener(clickListener);
        TextView plan_name = findViewById(R.id.tv_plan_type);
        TextView renewal_date = findViewById(R.id.tv_renewal_date);
        // Made visible on every call; the standard branches hide it again.
        renewal_date.setVisibility(View.VISIBLE);
        ImageView mMoreBtn = findViewById(R.id.btn_more);
        mMoreBtn.setOnClickListener(clickListener);

        TextView mInvalidCountry = findViewById(R.id.tv_invalid_country);
        if (canSubscription) {
            mInvalidCountry.setVisibility(View.GONE);
        } else {
            mInvalidCountry.setVisibility(View.VISIBLE);
        }
        // For paid types, isAutoRenew chooses between two renewal prefixes, each followed by
        // AppUtils.getExpiredDateText(). The coupon branch below overwrites this text.
        if (!SkuType.Standard.getType().equals(UserInfo.sBillingInfo.subscribeType)) {
            if (UserInfo.sBillingInfo.isAutoRenew) {
                renewal_date.setText(getResources().getString(R.string.glidex_3_1_26) + " " + AppUtils.getExpiredDateText());
            } else {
                renewal_date.setText(getResources().getString(R.string.glidex_3_1_61) + " " + AppUtils.getExpiredDateText());
            }
        }

        // The upgrade button also needs a payment platform other than the one excluded here, and
        // the Ultra branch below hides it again.
        if (canSubscription && !BillingManager.PaymentPlatform.AppleStore.getPlatform().equals(billingManager.getPaymentPlatform())) {
            upgradeButton.setVisibility(View.VISIBLE);
        } else {
            upgradeButton.setVisibility(View.GONE);
        }

        if (BillingManager.PaymentPlatform.Coupon.getPlatform().equals(billingManager.getPaymentPlatform())) {
            plan_name.setText(R.string.glidex_3_1_55);
            plan_image.setImageDrawable(getApplicationContext().getDrawable(R.drawable.glidex_plan_coupon));
            renewal_date.setText(getResources().getString((R.string.glidex_3_1_56)) + " " + AppUtils.getExpiredDateText());
            platform.setVisibility(View.GONE);

            tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_9));
            // A coupon's tier still picks the connection texts: Ultra, Pro, or the Plus texts for
            // anything else.
            if (billingManager.getSkuType().equals(SkuType.Ultra.getType())) {
                tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_11));
                tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_47));
            } else if (billingManager.getSkuType().equals(SkuType.Pro.getType())) {
                tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
                tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_44));
            } else {
                tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
                tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_105));
            }
        } else if (billingManager.getSkuType().equals(SkuType.Ultra.getType())) {
            upgradeButton.setVisibility(View.GONE);
            plan_image.setImageDrawable(getDrawable(R.drawable.glidex_plan_ultra));
            plan_name.setText(getResources().getString(R.string.glidex_3_1_6));
            tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_11));
            tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_9));
            tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_47));

            platform.setVisibility(View.VISIBLE);
            platform.setText(getResources().getString(R.string.glidex_3_1_25) + " " + billingManager.getStoreName());
        } else if (billingManager.getSkuType().equals(SkuType.Pro.getType())) {
            plan_name.setText(getResources().getString(R.string.glidex_3_1_5));
            plan_image.setImageDrawable(getDrawable(R.drawable.glidex_plan_pro));
            tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
            tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_9));
            tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_44));

            platform.setVisibility(View.VISIBLE);
            platform.setText(getResources().getString(R.string.glidex_3_1_25) + " " + billingManager.getStoreName());
        } else if (billingManager.getSkuType().equals(SkuType.Plus.getType())) {
            plan_name.setText(R.string.glidex_3_1_4);
            plan_image.setImageDrawable(getDrawable(R.drawable.glidex_plan_plus));
            tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
            tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_9));
            tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_105));

            platform.setVisibility(View.VISIBLE);
            platform.setText(getResources().getString(R.string.glidex_3_1_25) + " " + billingManager.getStoreName());
        } else {
            // Both branches set the same standard view. An unknown type while subscribing is
            // possible is also logged as an error.
            if (!canSubscription) {
                tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
                plan_name.setText(R.string.glidex_3_1_63);
                plan_image.setImageDrawable(getDrawable(R.drawable.glidex_plan_standard));
                tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_8));
                tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_40));

                platform.setVisibility(View.GONE);
                renewal_date.setVisibility(View.GONE);
                tv_billing_remove_ad.setVisibility(View.GONE);
            } else {
                Logger.error(TAG, "switchSubscribeDetailPage get unknown sku type, switch to standard sku, sku type = " + billingManager.getSkuType());
                tv_billing_connectable_count.setText(getResources().getString(R.string.glidex_3_1_7));
                plan_name.setText(R.string.glidex_3_1_63);
                plan_image.setImageDrawable(getDrawable(R.drawable.glidex_plan_standard));
                tv_billing_connectable.setText(getResources().getString(R.string.glidex_3_1_8));
                tv_billing_connect.setText(getResources().getString(R.string.glidex_3_1_40));

                platform.setVisibility(View.GONE);
                renewal_date.setVisibility(View.GONE);
                tv_billing_remove_ad.setVisibility(View.GONE);
            }
        }

        updateMoreButtonVisibility();
        scrollToTop();

        Context context = SubscriptionActivity.this;
        // Sent with no extras through the same LocalBroadcaster the receiver uses.
        Intent mIntent = new Intent("ACTION_NOTIFY_USB_STATUS");
        LocalBroadcaster.getInstance(context).sendBroadcast(mIntent);
    }

    /**
     * The more button is hidden only while the terms region is visible.
     */
    public final void updateMoreButtonVisibility() {
        ImageView mMoreBtn = findViewById(R.id.btn_more);
        if (termsOfUseRegion.getVisibility() == View.VISIBLE) {
            mMoreBtn.setVisibility(View.INVISIBLE);
        } else {
            mMoreBtn.setVisibility(View.VISIBLE);
        }
    }

    public final void scrollToTop() {
        Logger.debug(TAG, "scrollToTop");
        // Called after each region switch so the newly shown region starts at the top.
        NestedScrollView mScroller = findViewById(R.id.scroller);
        mScroller.scrollTo(0, 0);
    }

    /**
     * Reads two flags from the "PrefSetting" preferences with mode 0 (private). Besides toggling
     * the debug text, it updates the global UserInfo.sBillingTestDBEnable.
     */
    public final void setDebugTextVisibility() {
        boolean isDebugMode = getSharedPreferences("PrefSetting", 0).getBoolean("show_debug_ui", false);
        UserInfo.sBillingTestDBEnable = getSharedPreferences("PrefSetting", 0).getBoolean("billing_test_db", false);
        String subScribeDebugMessage = AppUtils.getBillingDebugText();
        Logger.debug(TAG, "setDebugTextVisibility isDebugMode = " + isDebugMode + ", UserInfo.sBillingTestDBEnable = "
                + UserInfo.sBillingTestDBEnable + ", billingDebugText = " + subScribeDebugMessage);

        TextView mSubscribeBillingDebugText = findViewById(R.id.tv_subscription_billing_debug);
        if (isDebugMode) {
            mSubscribeBillingDebugText.setVisibility(View.VISIBLE);
            mSubscribeBillingDebugText.setText(subScribeDebugMessage);
        } else {
            mSubscribeBillingDebugText.setVisibility(View.GONE);
        }
    }

    /**
     * Back from the terms region returns to plan selection. Back from plan selection on the
     * upgrade page returns to the detail page and clears upgradePage. Anything else goes to the
     * main page and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Logger.lifecycle(TAG, "onBackPressed");
        if (termsOfUseRegion.getVisibility() == View.VISIBLE) {
            ((TextView) findViewById(R.id.tv_plan_title)).setText(getString(R.string.glidex_3_1_2));
            // Uses GONE here, while switchToTermsOfUsePage hid the other regions with INVISIBLE.
            // The detail region is not shown again on this path.
            termsOfUseRegion.setVisibility(View.GONE);
            plansSelectRegion.setVisibility(View.VISIBLE);
            updateMoreButtonVisibility();
            scrollToTop();
        } else {
            if (plansSelectRegion.getVisibility() == View.VISIBLE && upgradePage) {
                switchSubscribeDetailPage();
                upgradePage = false;
            } else {
                AppUtils.backToMainPage(getApplicationContext());
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.lifecycle(TAG, "onConfigurationChanged newConfig = " + newConfig);
        super.onConfigurationChanged(newConfig);

        try {
            Guideline leftGuideline = findViewById(R.id.GuidelineLeft);
            TypedValue tvLeft = new TypedValue();
            // resolveRefs set to true follows references to the final value. getFloat needs a
            // float-typed resource; any exception here is logged.
            getResources().getValue(R.dimen.pp_guideline_left_size, tvLeft, true);
            leftGuideline.setGuidelinePercent(tvLeft.getFloat());
            Guideline rightGuideline = findViewById(R.id.GuidelineRight);
            TypedValue tvRight = new TypedValue();
            getResources().getValue(R.dimen.pp_guideline_right_size, tvRight, true);
            rightGuideline.setGuidelinePercent(tvRight.getFloat());
        } catch (Exception e) {
            Logger.exception(TAG, "onConfigurationChanged failed:", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.lifecycle(TAG, "onCreate");
        // A value of "N" makes the activity start MainActivity with CLEAR_TOP and finish.
        if (UserInfo.sIsRegionCanSubscribe.equals("N")) {
            Logger.error(TAG, "onCreate UserInfo.sIsRegionCanSubscribe get wrong state(N), must have value(0 or 1), start MainActivity");
            Intent mainIntent = new Intent(SubscriptionActivity.this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
            finish();
        }
        setContentView(R.layout.layout_subscription_plan);

        Logger.debug(TAG, "registerReceiver");
        try {
            // Six actions, matching the cases in SubscribeLocalReceiver.
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.teltario.glidex.notify.billing.relay.response");
            filter.addAction("com.teltario.glidex.notify.billing.manager.response");
            filter.addAction("com.teltario.glidex.notify.billing.info.update");
            filter.addAction("com.teltario.glidex.notify.billing.coupon.subscribe");
            filter.addAction("com.teltario.glidex.notify.billing.restore.confirm");
            filter.addAction("com.teltario.glidex.notify.billing.revoke");
            localReceiver = new SubscribeLocalReceiver();
            LocalBroadcaster.getInstance(this).registerReceiver(localReceiver, filter);
        } catch (Exception e) {
            Logger.exception(TAG, "registerReceiver failed: ", e);
        }

        // Set before initSubscribeInfoPage and the rest of setup.
        analyticsTracker = AppConfig.getInstance(this.getApplicationContext());

        // Keep the toolbar below the status bar
        ConstraintLayout toolbar = findViewById(R.id.toolbar);
        toolbar.setPadding(0, AppUtils.getStatusBarHeight(), 0, 0);
        userInfoHelper = AppAccountManager.getInstance(this.getApplicationContext());
        billingManager = BillingManager.getInstance(this.getApplicationContext());
        plansSelectRegion = findViewById(R.id.region_subscription_plans_select);
        planDetailRegion = findViewById(R.id.region_subscribe_plan_detail);
        termsOfUseRegion = findViewById(R.id.region_subscribe_plan_terms_of_use);
        TextView termsOfUseTextView = findViewById(R.id.region_subscribe_plan_terms_of_use_txv);
        termsOfUseTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The terms text is turned into link text, and LinkMovementMethod makes those links
        // respond to taps.
        termsOfUseTextView.setText(AppUtils.toLinkText(this, AppUtils.getTermsOfUseText(this)));

        describeText = findViewById(R.id.tv_describe_subscribe_middle);
        ImageView mBackToMainBtn = findViewById(R.id.btn_back);
        mBackToMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initSubscribeInfoPage();
        // Shown when the page opens, as well as on a later subscribe tap through the same pending
        // check.
        if (BillingManager.OrderState.Payment_pending.getState().equals(UserInfo.sBillingInfo.orderState)) {
            showPaymentPendingDialog2();
        }

        if (getIntent() != null) {
            boolean isOpenSubscription;
            isOpenSubscription = getIntent().getBooleanExtra("openSubscription", false);
            if (isOpenSubscription) {
                // These locals shadow the fields of the same names.
                AppAccountManager userInfoHelper = AppAccountManager.getInstance(this.getApplicationContext());
                EventLogger.logForUser(SubscriptionActivity.this, userInfoHelper.userId, TAG, "click layout_asus_ad/subscribe state, go subscribe page");
                BillingManager billingManager = BillingManager.getInstance(this.getApplicationContext());
                billingManager.setOpenSubscription(isOpenSubscription);
            }
            // The extra is cleared after reading, so later reads of this intent see false.
            getIntent().putExtra("openSubscription", false);
        }

        // init ui for the small screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;
        float widthDp = AppUtils.pxToDp(this, deviceWidth);
        float heightDp = AppUtils.pxToDp(this, deviceHeight);
        float smallestWidth = Math.min(widthDp, heightDp);
        // Applies when the shorter side is under 600 dp and the height under 800 dp. Example: if
        // pxToDp gives 393 by 785 dp, both tests pass and the selector and pager are resized.
        if (smallestWidth != 0 && smallestWidth < 600 && heightDp < 800) {
            LinearLayout layout_select_sku = findViewById(R.id.layout_select_sku);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_select_sku.getLayoutParams();
            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            layout_select_sku.requestLayout();

            ViewPager2 infoPager = findViewById(R.id.info_pager);
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) infoPager.getLayoutParams();
            // 210 dp converted to pixels and truncated; for example, density 2.75 gives 577.
            linearLayoutParams.height = (int) (210 * getResources().getDisplayMetrics().density);
            infoPager.requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        Logger.lifecycle(TAG, "onDestroy");
        Logger.debug(TAG, "unregisterReceiver");
        // Null when registration in onCreate threw before the receiver was created.
        if (localReceiver != null) {
            try {
                LocalBroadcaster.getInstance(this).unregisterReceiver(localReceiver);
            } catch (Exception e) {
                Logger.exception(TAG, "unregisterReceiver failed: ", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.lifecycle(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.lifecycle(TAG, "onResume");
    }

    /**
     * Values of the showType extra in restore.confirm broadcasts; each one picks the dialog texts
     * and function name.
     */
    public enum RestoreDialogType {
        Confirm("Confirm"),
        DifferentCusid("DifferentCusid"),
        SameCusid("SameCusid"),
        EmptyPurchase("EmptyPurchase"),
        ;

        RestoreDialogType(String type) {
            this.type = type;
        }

        private String type;

        public String getType() {
            return type;
        }
    }
}
