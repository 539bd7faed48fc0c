/*
 * Stand-in for com.android.billingclient.api.SkuDetailsParams of the Google Play Billing Library;
 * the real library is not served by any registry. It holds the product type and skus of a
 * BillingClient.querySkuDetailsAsync query, which the stand-in client answers from.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private final String skuType;
    private final List<String> skusList;

    private SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }

    List<String> getSkusList() {
        return skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String skuType;
        private List<String> skusList;

        private Builder() {
        }

        public Builder setType(String type) {
            this.skuType = type;
            return this;
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public SkuDetailsParams build() {
            // Accepts an unset type or sku list, where the library's build throws
            // IllegalArgumentException for either.
            return new SkuDetailsParams(skuType, skusList);
        }
    }
}
