/*
 * Stand-in for the Google Play Billing library (5+ API shape), which is not served here (see
 * README). There is no billing service: a client never connects, so nothing can be bought.
 */
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult() {
    }

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
