/*
 * Stand-in for com.android.billingclient.api.Purchase (with Purchase.PurchaseState and
 * Purchase.PurchasesResult) of the Google Play Billing Library; the real library is not served by
 * any registry. A purchase is read from its original JSON as the real class does (productId,
 * purchaseState, acknowledged). The stand-in client makes one only through the test-only
 * BillingClient.recordPurchaseForTest; otherwise no purchase ever exists.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Purchase {

    /** Purchase states (the one this stand-in makes). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    /** The answer of BillingClient.queryPurchases. */
    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        /** The purchases, or null when the query failed. */
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }

    private final String originalJson;
    private final JSONObject parsedJson;

    Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.parsedJson = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    /** PURCHASED for a JSON purchaseState of 0 (purchased); 0 (unspecified state) otherwise. */
    public int getPurchaseState() {
        return parsedJson.optInt("purchaseState", 0) == 0 ? PurchaseState.PURCHASED : 0;
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }
}
