/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of the Google Play Billing
 * Library; the real library is not served by any registry. The stand-in BillingClient calls it
 * with USER_CANCELED and no purchases when a billing flow ends, and with OK and the purchase only
 * when a test calls BillingClient.recordPurchaseForTest.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** purchases may be null. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
