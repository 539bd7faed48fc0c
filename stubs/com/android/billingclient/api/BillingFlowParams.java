/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams of the Google Play Billing Library;
 * the real library is not served by any registry. It holds what the app passes to
 * BillingClient.launchBillingFlow (the item and the obfuscated account id); the stand-in client
 * never completes a purchase with it.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    final SkuDetails skuDetails;
    final String obfuscatedAccountId;

    private BillingFlowParams(SkuDetails skuDetails, String obfuscatedAccountId) {
        this.skuDetails = skuDetails;
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private String obfuscatedAccountId;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails, obfuscatedAccountId);
        }
    }
}
