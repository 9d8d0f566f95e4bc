/*
 * Stand-in for the Google Play Billing library (5+ API shape), which is not served here (see
 * README). There is no billing service: a client never connects, so nothing can be bought.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What one purchase flow asks for. */
public final class BillingFlowParams {
    public boolean productsHavePackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List<ProductDetailsParams> productDetailsParamsList;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean offerPersonalized;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replaceProrationMode;
    }
}
