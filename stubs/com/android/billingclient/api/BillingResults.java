/*
 * Stand-in for the Google Play Billing library (5+ API shape), which is not served here (see
 * README). There is no billing service: a client never connects, so nothing can be bought.
 */
package com.android.billingclient.api;

/** The results the client hands out, by what happened. */
public final class BillingResults {
    static final int FEATURE_NOT_SUPPORTED = -2;

    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support offer id token.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");

    private BillingResults() {
    }
}
