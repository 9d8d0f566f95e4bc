/*
 * When the acknowledgement succeeds, the bought product id is taken from the purchase's parsed
 * JSON and compared with the activity's monthly and then its yearly product details. The matching
 * flag is written to shared preferences, and the button refresh is posted to the UI thread.
 */
package vb;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;

import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.main.PurchaseActivity;

/**
 * Hears the store's answer to acknowledging one purchase. Once acknowledged, the purchase is
 * stored as PURCHASE_MONTHLY or PURCHASE_YEARLY (by the product it bought) and the buttons are
 * updated.
 */
public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final PurchaseActivity activity;

    public PurchaseAcknowledger(Purchase purchase, PurchaseActivity activity) {
        this.purchase = purchase;
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any code other than 0 (the billing library's OK) returns here, leaving preferences and
        // buttons untouched.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        // Only the first entry of a productIds array is compared; without that array the single
        // productId field is used instead.
        JSONArray products = purchase.parsedJson.optJSONArray("productIds");
        String productId = products != null ? products.optString(0) : purchase.parsedJson.optString("productId");
        // An id that matches neither product, or details that are still null, stores no flag,
        // though the buttons are still refreshed.
        if (isProduct(activity.monthlyProductDetails, productId)) {
            AppPreferences.sharedPreferences.edit().putBoolean("PURCHASE_MONTHLY", true).apply();
        } else if (isProduct(activity.yearlyProductDetails, productId)) {
            AppPreferences.sharedPreferences.edit().putBoolean("PURCHASE_YEARLY", true).apply();
        }
        // The store may call back off the main thread, so the view update is posted with
        // runOnUiThread.
        activity.runOnUiThread(activity::updatePurchaseUi);
    }

    /**
     * Null details never match, so an id is only compared once that product's details have been
     * loaded.
     */
    private static boolean isProduct(ProductDetails details, String productId) {
        return details != null && details.getProductId().equals(productId);
    }
}
