/*
 * Stand-in for com.android.billingclient.api.SkuDetails of the Google Play Billing Library; the
 * real library is not served by any registry. The stand-in BillingClient makes one for each sku a
 * SkuDetailsParams query asks for; it carries that sku.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    /**
     * Takes the sku itself, not the JSON details that the library's public constructor parses.
     */
    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
