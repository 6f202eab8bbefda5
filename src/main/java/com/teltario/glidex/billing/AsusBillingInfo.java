/*
 * Serializable record of one purchase attempt, read and written through public fields: order id,
 * purchase token, label, product and restore product ids, price, currency, platform, expiry and
 * upgrade type, plus flags for auto-renewal, restoring and opening the subscribe page. orderState
 * starts as BillingManager's Fail state and subscribeType as SubscriptionActivity's Standard type.
 */
package com.teltario.glidex.billing;

import com.android.billingclient.api.Purchase;

import java.io.Serializable;

import unnamed.StringDecoder;

public class AsusBillingInfo implements Serializable {
    public String orderID = StringDecoder.decode(-44634191155984L);
    ;
    public String purchaseToken = StringDecoder.decode(-44638486123280L);
    ;
    public String label = StringDecoder.decode(-44642781090576L);
    ;
    public String skuID = StringDecoder.decode(-44647076057872L);
    ;
    public String orderState = BillingManager.OrderState.Fail.getState();
    public int upgradeType = 0;
    public String payPrice = StringDecoder.decode(-44651371025168L);
    ;
    public String currency = StringDecoder.decode(-44659960959760L);
    ;
    public String creationKey = StringDecoder.decode(-44681435796240L);
    ;
    public String paymentPlatform = StringDecoder.decode(-44685730763536L);
    ;
    public String expiredDate = StringDecoder.decode(-44690025730832L);

    public boolean isOpenSubscribePage = false;
    public String subscribeType = SubscriptionActivity.SkuType.Standard.getType();
    public boolean isAutoRenew = false;
    public boolean isRestorePurchase = false;
    public String restoreSkuID = StringDecoder.decode(-44694320698128L);
    ;

    /**
     * Holds the billing library's Purchase for this record, or null when none is attached.
     */
    public Purchase purchase = null;
}
