/*
 * Stand-in for com.android.billingclient.api.SkuDetailsResponseListener of the Google Play Billing
 * Library; the real library is not served by any registry. The stand-in BillingClient calls it
 * from querySkuDetailsAsync with one SkuDetails per asked sku.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    /** skuDetailsList may be null. */
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
