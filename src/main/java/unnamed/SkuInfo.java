package unnamed;

import com.android.billingclient.api.SkuDetails;

/** One plan the store sells: its SKU, its tier (a SkuType type), whether it starts with a free trial, and the store's details. */
public final class SkuInfo {
    public String skuId = "";
    public String skuType = "";
    public boolean isFreeTrial;
    public SkuDetails skuDetails;
}
