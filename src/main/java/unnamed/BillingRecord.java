package unnamed;

/** The subscription of one user as stored on this device. Empty texts when nothing is stored. */
public final class BillingRecord {
    public String userId = "";
    public String userAccount = "";
    public String userToken = "";
    public String expiredDate = "";
    public String skuId = "";
    public String orderId = "";
    public String payPrice = "";
    public String currency = "";
    public String subscribeType = "";
}
