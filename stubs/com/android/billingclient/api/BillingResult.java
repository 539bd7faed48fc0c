/*
 * Stand-in for com.android.billingclient.api.BillingResult of the Google Play Billing Library; the
 * real library is not served by any registry. It carries the response code of a billing call
 * (BillingClient.BillingResponseCode); only the stand-in client makes one.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
