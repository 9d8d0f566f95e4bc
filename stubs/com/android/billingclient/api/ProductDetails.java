/*
 * Stand-in for the Google Play Billing library (5+ API shape), which is not served here (see
 * README). There is no billing service: a client never connects, so nothing can be bought.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store describes it, read from the store's JSON. */
public final class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocid;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String json) throws JSONException {
        parsedJson = new JSONObject(json);
        productId = parsedJson.optString("productId");
        productType = parsedJson.optString("type");
        skuDetailsToken = parsedJson.optString("skuDetailsToken");
        serializedDocid = parsedJson.optString("serializedDocid");
        JSONObject oneTime = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = parsedJson.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOfferDetails = null;
        } else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            offerToken = json.optString("offerIdToken");
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        /**
         * Only the offer token is read here; the library's subscription offer also gives its base
         * plan id and pricing phases, which this stub drops.
         */
        SubscriptionOfferDetails(JSONObject json) {
            offerToken = json.optString("offerIdToken");
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
