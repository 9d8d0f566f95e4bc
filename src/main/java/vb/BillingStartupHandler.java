package vb;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import net.sellevex.kids.education.ui.main.PurchaseActivity;

/**
 * Hears how the purchase screen's billing connection ended. Either way the buttons then show the
 * stored purchases (PURCHASE_MONTHLY / PURCHASE_YEARLY); the products stay unknown without a
 * store, so a buy button does nothing.
 */
public final class BillingStartupHandler implements BillingClientStateListener {
    public final PurchaseActivity activity;

    public BillingStartupHandler(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        activity.runOnUiThread(activity::updatePurchaseUi);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
