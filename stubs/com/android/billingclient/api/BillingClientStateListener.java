/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing
 * Library; the real library is not served by any registry. The stand-in BillingClient calls
 * onBillingSetupFinished(OK) from startConnection(); it never disconnects on its own.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
