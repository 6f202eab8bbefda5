package com.teltario.glidex.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.teltario.glidex.App;
import com.teltario.glidex.utils.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.LocalBroadcast;
import unnamed.Logger;
import unnamed.ServerPostThread;
import unnamed.SkuInfo;

/**
 * The subscription: the plans the store offers (skuMap), the purchase flow through the Play
 * Billing client, and the billing server's records of the user's orders. Until the store and the
 * server say otherwise the user is unpaid: a store that cannot be reached leaves it so.
 * Results go out as local broadcasts that SubscriptionActivity listens to.
 */
public final class BillingManager {
    public static final String ACTION_RELAY_RESPONSE = "com.teltario.glidex.notify.billing.relay.response";
    public static final String ACTION_MANAGER_RESPONSE = "com.teltario.glidex.notify.billing.manager.response";
    public static final String ACTION_INFO_UPDATE = "com.teltario.glidex.notify.billing.info.update";
    private static final String TAG = "BillingManager";
    private static BillingManager instance;

    public final Context context;
    public final BillingClient billingClient;
    /** The store's plans by SKU id; empty until the store answers. */
    public final HashMap<String, SkuInfo> skuMap = new HashMap<>();
    /** Whether this account may still start a free trial; the billing server decides. */
    public boolean isCanFreeTrial = false;
    public boolean openSubscription = false;

    public enum OrderState {
        Fail("0"),
        Success("1"),
        Payment_pending("2");

        private final String state;

        OrderState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }

    public enum PaymentPlatform {
        GooglePlay("GooglePlay"),
        AppleStore("AppleStore"),
        Coupon("Coupon");

        private final String platform;

        PaymentPlatform(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }
    }

    /** The billing server's answer to a command. */
    public enum BillingCommandState {
        None(0),
        Success(1),
        CreationKeyDuplicate(2),
        Revoke(3),
        RevokeFail(4);

        private final int type;

        BillingCommandState(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private BillingManager(Context context) {
        this.context = context;
        this.billingClient = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getSkuType() {
        return UserInfo.sBillingInfo.subscribeType;
    }

    public String getPaymentPlatform() {
        return UserInfo.sBillingInfo.paymentPlatform;
    }

    public String getStoreName() {
        return "Google Play";
    }

    public boolean isStandardSku() {
        return SubscriptionActivity.SkuType.Standard.getType().equals(getSkuType());
    }

    /** The region may subscribe and the store is connected. */
    public boolean canSubscription() {
        return "1".equals(UserInfo.sIsRegionCanSubscribe) && billingClient.isReady();
    }

    public void setOpenSubscription(boolean open) {
        this.openSubscription = open;
    }

    /**
     * Connects to the store and loads the plans of the product type; with initHistory the store's
     * purchases are read too. A store that cannot be reached is reported to the screen.
     */
    public void startBillingFlow(final String productType, final boolean initHistory) {
        if (billingClient.isReady()) {
            querySkus(productType, initHistory);
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkus(productType, initHistory);
                } else {
                    Logger.warn(TAG, "billing setup failed " + result.getResponseCode());
                    LocalBroadcast.getInstance(context).sendBroadcast(new Intent(ACTION_MANAGER_RESPONSE));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.warn(TAG, "billing service disconnected");
            }
        });
    }

    private void querySkus(String productType, boolean initHistory) {
        List<String> ids = new ArrayList<>(skuMap.keySet());
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(productType).setSkusList(ids).build(),
                (result, details) -> {
                    if (details != null) {
                        for (SkuDetails detail : details) {
                            SkuInfo info = skuMap.get(detail.getSku());
                            if (info != null) {
                                info.skuDetails = detail;
                            }
                        }
                    }
                    LocalBroadcast.getInstance(context).sendBroadcast(new Intent(ACTION_INFO_UPDATE));
                });
        if (initHistory) {
            queryBillingInfo(UserInfo.sBillingInfo);
        }
    }

    public void launchPurchaseFlow(String skuId, Activity activity) {
        SkuInfo info = skuMap.get(skuId);
        if (info == null || info.skuDetails == null) {
            Logger.warn(TAG, "no store details for " + skuId);
            LocalBroadcast.getInstance(context).sendBroadcast(new Intent(ACTION_MANAGER_RESPONSE));
            return;
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(info.skuDetails).build());
    }

    /** Moves the current subscription to another plan; the old purchase is replaced. */
    public void launchUpgradeFlow(String skuId, Activity activity) {
        SkuInfo info = skuMap.get(skuId);
        if (info == null || info.skuDetails == null || UserInfo.sBillingInfo.purchaseToken.isEmpty()) {
            launchPurchaseFlow(skuId, activity);
            return;
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setSkuDetails(info.skuDetails)
                .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(UserInfo.sBillingInfo.purchaseToken).build())
                .build());
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Logger.info(TAG, "purchase not completed " + result.getResponseCode());
            return;
        }
        for (Purchase purchase : purchases) {
            UserInfo.sBillingInfo.purchase = purchase;
            UserInfo.sBillingInfo.purchaseToken = purchase.getPurchaseToken();
            UserInfo.sBillingInfo.orderID = purchase.getOrderId() == null ? "" : purchase.getOrderId();
            UserInfo.sBillingInfo.orderState = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING
                    ? OrderState.Payment_pending.getState() : OrderState.Success.getState();
            sendCommand("uploadreceipt", UserInfo.sBillingInfo);
        }
    }

    /** Tells the store the purchase was delivered; with notify the screen refreshes after. */
    public void acknowledgePurchase(Purchase purchase, final boolean notify) {
        if (purchase == null || purchase.isAcknowledged()) {
            return;
        }
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                result -> {
                    if (notify) {
                        LocalBroadcast.getInstance(context).sendBroadcast(new Intent(ACTION_INFO_UPDATE));
                    }
                });
    }

    /** Reads the store's purchases and then the server's record of the user's subscription. */
    public void queryBillingInfo(final AsusBillingInfo info) {
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    (result, purchases) -> {
                        if (!purchases.isEmpty()) {
                            info.purchase = purchases.get(0);
                            info.purchaseToken = purchases.get(0).getPurchaseToken();
                        }
                        sendCommand("history", info);
                    });
        } else {
            sendCommand("history", info);
        }
    }

    public void queryCouponInfo() {
        sendCommand("coupon", UserInfo.sBillingInfo);
    }

    public void sendNewCommand(AsusBillingInfo info) {
        sendCommand("new", info);
    }

    /** Sends a command with the order to the billing server and broadcasts its answer. */
    public void sendCommand(final String command, final AsusBillingInfo info) {
        new Thread(() -> {
            Intent intent = new Intent(ACTION_RELAY_RESPONSE);
            intent.putExtra("billingCommand", command);
            try {
                JSONObject json = new JSONObject();
                json.put("userId", UserInfo.sUserId);
                json.put("skuId", info.skuID);
                json.put("orderId", info.orderID);
                json.put("purchaseToken", info.purchaseToken);
                json.put("creationKey", info.creationKey);
                json.put("paymentPlatform", info.paymentPlatform);
                String[] response = new String[1];
                int code = ServerPostThread.postForResponse("/billing/" + command, json, response);
                intent.putExtra("responseCode", code);
                intent.putExtra("commandSuccessful", code == 200);
                if (code == 200) {
                    // The server answers with the command's state and its data text.
                    JSONObject answer = new JSONObject(response[0]);
                    intent.putExtra("commandState", answer.optInt("commandState", BillingCommandState.None.getType()));
                    intent.putExtra("billingResponseData", answer.optString("billingResponseData", ""));
                }
            } catch (Exception e) {
                Logger.exception(TAG, command, e);
                intent.putExtra("commandSuccessful", false);
                intent.putExtra("exception", String.valueOf(e.getMessage()));
            }
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }).start();
    }
}
