/*
 * Runs the subscription purchase screen on Google Play Billing. When the network is up, loadData
 * creates the billing client and starts its connection; without a network it shows a progress
 * fragment instead. The buy buttons pass the monthly or yearly ProductDetails to startPurchase.
 * startPurchase checks the purchase request, asks the client for a buy intent and opens
 * ProxyBillingActivity, or posts a failure result through the client's UI-thread handler. As the
 * PurchasesUpdatedListener, onPurchasesUpdated acknowledges each returned purchase, while
 * updatePurchaseUi locks buttons from saved flags and onResume and onPause start or stop
 * background music.
 */
package net.sellevex.kids.education.ui.main;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import base.BaseActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientImpl.AcknowledgePurchaseCallable;
import com.android.billingclient.api.BillingClientImpl.BuyIntentCallable;
import com.android.billingclient.api.BillingClientImpl.BuyIntentExtraParamsCallable;
import com.android.billingclient.api.BillingResults;

import vb.FragmentResultHandler;
import vb.BillingStartupHandler;
import vb.PurchaseAcknowledger;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.util.BillingHelper;

import gb.ActivityPurchaseBinding;
import app.audio.SoundPlayer2;
import app.audio.SoundPlayer;
import rb.ProgressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity bound to ActivityPurchaseBinding that also acts as the billing client's purchase
 * listener, since loadData passes this activity as that listener.
 */
public final class PurchaseActivity extends BaseActivity<ActivityPurchaseBinding> implements PurchasesUpdatedListener {
    /**
     * Stays null until loadData finds a network. startPurchase and onPurchasesUpdated both return
     * without doing anything while it is null, and onDestroy ends its connection only when it was
     * created.
     */
    public BillingClientImpl billingClient;
    /**
     * Read by the monthly buy button. While it is null, a tap plays the click sound and does
     * nothing else. This class never assigns it itself.
     */
    public ProductDetails monthlyProductDetails;
    /**
     * Read by the yearly buy button in the same way as the monthly field. A null value turns a tap
     * into a click sound only.
     */
    public ProductDetails yearlyProductDetails;

    public PurchaseActivity() {
        // BaseActivity receives the inflater singleton that it uses to build
        // ActivityPurchaseBinding for getBinding().
        super(PurchaseBindingInflater.INSTANCE);
    }

    // Builds the billing flow parameters for the first subscription offer and launches the purchase screen.
    public static final void startPurchase(PurchaseActivity purchaseActivity, ProductDetails productDetails) {
        // Returns silently when the product has no subscription offers, when the offer list is
        // empty, or when the first offer has no token. Only the first listed offer is ever bought,
        // so list order decides which plan or offer the user gets.
        List offerDetailsList = productDetails.getSubscriptionOfferDetails();
        if (offerDetailsList != null) {
            ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offerDetailsList);
            if (offerDetails != null) {
                String offerToken = offerDetails.getOfferToken();
                if (offerToken != null) {
                    ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.productDetails = productDetails;
                    // If the product also has a one-time offer, its token is copied in here. The
                    // assignment right after this block replaces it, so the subscription offer
                    // token is the one that gets sent.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails().getClass();
                        paramsBuilder.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                    }
                    paramsBuilder.offerToken = offerToken;
                    if (paramsBuilder.productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    paramsList.add(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                    // The list holds exactly one entry, so the type and package-name loops below
                    // pass on their own. They only matter if more products are added to the list.
                    ArrayList<BillingFlowParams.ProductDetailsParams> productParams = new ArrayList<>(paramsList);
                    boolean hasProducts = !productParams.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    BillingFlowParams.ProductDetailsParams firstParams = productParams.get(0);
                    for (int i = 0; i < productParams.size(); i++) {
                        BillingFlowParams.ProductDetailsParams params = productParams.get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Entry 0 is the reference and is skipped. Later entries must match its
                        // product type unless their type is play_pass_subs.
                        if (i != 0 && !params.productDetails.getProductType().equals(firstParams.productDetails.getProductType()) && !params.productDetails.getProductType().equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                    // optString returns an empty string when the key is missing. Two products that
                    // both lack packageName therefore compare as equal and pass this check.
                    String packageName = firstParams.productDetails.parsedJson.optString("packageName");
                    for (BillingFlowParams.ProductDetailsParams params : productParams) {
                        if (!firstParams.productDetails.getProductType().equals("play_pass_subs") && !params.productDetails.getProductType().equals("play_pass_subs")
                                && !packageName.equals(params.productDetails.parsedJson.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    BillingFlowParams flowParams = new BillingFlowParams();
                    // True only when the first product's JSON has a non-empty packageName. The
                    // flag then counts as an extra parameter, so the extra-params check later
                    // fails on clients without that support.
                    flowParams.productsHavePackageName = hasProducts && !productParams.get(0).productDetails.parsedJson.optString("packageName").isEmpty();
                    flowParams.obfuscatedAccountId = null;
                    flowParams.obfuscatedProfileId = null;
                    boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSkuInfo && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // No subscription upgrade is requested: there is no old purchase token and
                    // proration mode is 0. Mode 0 also keeps prorationMode out of the bundle
                    // below.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.replaceProrationMode = 0;
                    flowParams.subscriptionUpdateParams = updateParams;
                    flowParams.skuDetailsList = new ArrayList<>();
                    flowParams.offerPersonalized = false;
                    // List.copyOf gives an unmodifiable list and rejects null elements. It is safe
                    // to use here because each entry was checked for null above.
                    flowParams.productDetailsParamsList = List.copyOf(productParams);
                    BillingClientImpl client = purchaseActivity.billingClient;
                    // A null client, meaning loadData never connected, makes the whole purchase
                    // attempt a silent no-op with no result posted.
                    if (client != null) {
                        BillingResult result;
                        // Breaking out of resultReady posts the chosen result through client.uiThreadHandler.
                        // Breaking out of disconnected falls to BillingResults.SERVICE_DISCONNECTED, which is then posted the
                        // same way. A successful launch returns without posting anything.
                        resultReady:
                        {
                            disconnected:
                            {
                                // A client that is not ready skips every step below and ends with
                                // SERVICE_DISCONNECTED being posted.
                                if (client.isReady()) {
                                    // flowParams.skuDetailsList was created empty above, so this
                                    // list stays empty and skuDetails is null on this path.
                                    ArrayList skuDetailsList = new ArrayList<>();
                                    skuDetailsList.addAll(flowParams.skuDetailsList);
                                    List flowProducts = flowParams.productDetailsParamsList;
                                    Iterator skuIterator = skuDetailsList.iterator();
                                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                    Iterator productIterator = flowProducts.iterator();
                                    BillingFlowParams.ProductDetailsParams firstProductParams = (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    ProductDetails firstProduct = firstProductParams.productDetails;
                                    String productId = firstProduct.getProductId();
                                    String productType = firstProduct.getProductType();
                                    // Subscription products need subscription support on the
                                    // client. For example, a "subs" product on a client without it
                                    // posts SUBSCRIPTIONS_NOT_SUPPORTED before any request is
                                    // made.
                                    if (productType.equals("subs") && !client.subscriptionsSupported) {
                                        BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                        break resultReady;
                                    }
                                    // The expression is true when any extra field differs from its
                                    // default. With null ids, proration mode 0 and no
                                    // personalisation, only productsHavePackageName can switch it
                                    // on.
                                    if (!(flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null && flowParams.subscriptionUpdateParams.replaceProrationMode == 0 && !flowParams.productsHavePackageName && !flowParams.offerPersonalized)
                                            && !client.extraParamsSupported) {
                                        BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                        break resultReady;
                                    }
                                    // skuDetailsList is empty on this path, so this multi-item
                                    // check does not stop the flow.
                                    if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                        BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                        break resultReady;
                                    }
                                    // flowProducts always holds at least one entry here, so a
                                    // client without ProductDetails support always stops with
                                    // BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED.
                                    if (!flowProducts.isEmpty() && !client.productDetailsSupported) {
                                        BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                        break resultReady;
                                    }
                                    Callable callable;
                                    // Clients with extra-params support get a full bundle and a
                                    // versioned request. Other clients fall back to
                                    // BuyIntentCallable, which receives only the product id and
                                    // type.
                                    if (client.extraParamsSupported) {
                                        boolean pendingSupported = client.api9Supported;
                                        boolean pendingEnabled = client.pendingPurchasesEnabled;
                                        boolean alternativeBilling = client.alternativeBillingEnabled;
                                        String libraryVersion = client.libraryVersion;
                                        int ignored = BillingHelper.NUMBER_OF_CORES;
                                        Bundle bundle = new Bundle();
                                        // Every extra-params request carries the billing library
                                        // version. The remaining keys are added only when their
                                        // source value is set.
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = flowParams.subscriptionUpdateParams.replaceProrationMode;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                            bundle.putString("accountId", flowParams.obfuscatedAccountId);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                            bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                        }
                                        if (flowParams.offerPersonalized) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                                            bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // The pending-purchases flag is sent only when the client
                                        // supports API 9 and pending purchases are enabled. Either
                                        // one alone is not enough.
                                        if (pendingSupported && pendingEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                ((SkuDetails) skuDetailsIterator.next()).getClass();
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                int size = skuDetailsList.size();
                                                if (1 < size) {
                                                    ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // This ProductDetails branch is the one taken here
                                            // because skuDetailsList is empty. With a single
                                            // product, additionalSkus and additionalSkuTypes stay
                                            // empty and SKU_OFFER_ID_TOKEN_LIST holds exactly one
                                            // offer token.
                                            ArrayList<String> additionalSkus = new ArrayList<>(flowProducts.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(flowProducts.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            for (int index = 0; index < flowProducts.size(); index++) {
                                                BillingFlowParams.ProductDetailsParams params = (BillingFlowParams.ProductDetailsParams) flowProducts.get(index);
                                                ProductDetails details = params.productDetails;
                                                // A skuDetailsToken is added only when it is
                                                // non-empty, and the same goes for serializedDocid.
                                                // The offer token, by contrast, is added for every
                                                // product, even when it is empty.
                                                if (!details.skuDetailsToken.isEmpty()) {
                                                    skuDetailsTokens.add(details.skuDetailsToken);
                                                }
                                                offerIdTokens.add(params.offerToken);
                                                if (!TextUtils.isEmpty(details.serializedDocid)) {
                                                    serializedDocIds.add(details.serializedDocid);
                                                }
                                                // Index 0 is the main product, passed separately as
                                                // productId. Only the products after it are listed
                                                // as additional SKUs, paired by position with their
                                                // types.
                                                if (index > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) flowProducts.get(index)).productDetails.getProductId());
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) flowProducts.get(index)).productDetails.getProductType());
                                                }
                                            }
                                            // Written unconditionally, so the OFFER_ID_TOKEN
                                            // support check just below always applies on this
                                            // branch.
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // The ProductDetails branch always writes
                                        // SKU_OFFER_ID_TOKEN_LIST, so that path needs client.offerIdTokenSupported or
                                        // it ends with BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerIdTokenSupported) {
                                            result = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                            break resultReady;
                                        }
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        boolean hasSkuPackageName = false;
                                        // optString falls back to an empty string, so the key is
                                        // written only when the first product really carries a
                                        // package name. The flag it sets matters only for choosing
                                        // the API version when ProductDetails support is missing.
                                        if (!TextUtils.isEmpty(firstProductParams.productDetails.parsedJson.optString("packageName"))) {
                                            bundle.putString("skuPackageName", firstProductParams.productDetails.parsedJson.optString("packageName"));
                                            hasSkuPackageName = true;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // If the launching intent came through a proxy, its
                                        // package name and installed version are forwarded. A
                                        // package that is not installed is reported with a fixed
                                        // marker string rather than failing the purchase.
                                        Intent intent = purchaseActivity.getIntent();
                                        if (intent == null) {
                                            BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle.putString("proxyPackageVersion", client.applicationContext.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // client.productDetailsSupported must already be true to get past the
                                        // ProductDetails check, and flowProducts is non-empty, so
                                        // this always picks 17 here. The 15, 9 and 6 choices apply
                                        // only to other combinations.
                                        int apiVersion = client.productDetailsSupported && !flowProducts.isEmpty() ? 17 : client.api15Supported && hasSkuPackageName ? 15 : client.api9Supported ? 9 : 6;
                                        // The callable receives the chosen API version, the main
                                        // product id and type, the flow parameters and the bundle
                                        // assembled above.
                                        callable = new BuyIntentExtraParamsCallable(client, apiVersion, productId, productType, flowParams, bundle);
                                    } else {
                                        callable = new BuyIntentCallable(client, productId, productType);
                                    }
                                    // The same 5000 ms limit is passed to client.executeAsync and to the
                                    // wait. A timeout or cancellation ends with BillingResults.SERVICE_TIMEOUT, and any
                                    // other exception ends with the disconnected result.
                                    Future future = client.executeAsync(callable, 5000L, null, client.uiThreadHandler);
                                    try {
                                        // Blocks the calling thread, normally the UI thread after
                                        // a button tap, for up to 5000 ms while the buy-intent
                                        // bundle is fetched.
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = BillingHelper.getResponseCodeFromBundle(buyIntentBundle, "BillingClient");
                                        String debugMessage = BillingHelper.getDebugMessageFromBundle(buyIntentBundle, "BillingClient");
                                        // A non-zero code from the billing service becomes a
                                        // BillingResult with that code and the service's debug
                                        // message. It is posted as a purchases-updated result
                                        // instead of a buy screen being opened.
                                        if (responseCode != 0) {
                                            BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            BillingResult errorResult = new BillingResult();
                                            errorResult.responseCode = responseCode;
                                            errorResult.debugMessage = debugMessage;
                                            // Thread.interrupted also clears the interrupt flag.
                                            // An interrupted thread therefore drops the error
                                            // result without posting it.
                                            if (Thread.interrupted()) {
                                                return;
                                            }
                                            client.uiThreadHandler.post(new BillingClientImpl.PurchasesUpdatedRunnable(client, errorResult));
                                            return;
                                        }
                                        // On success, the PendingIntent from the service is handed
                                        // to ProxyBillingActivity, which shows the Play purchase
                                        // screen. The outcome arrives later through the listener.
                                        Intent buyIntent = new Intent(purchaseActivity, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        purchaseActivity.startActivity(buyIntent);
                                    } catch (TimeoutException | CancellationException timeout) {
                                        BillingHelper.logWarn("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                        result = BillingResults.SERVICE_TIMEOUT;
                                        break resultReady;
                                    } catch (Exception exception) {
                                        BillingHelper.logWarn("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                        break disconnected;
                                    }
                                    BillingResult okResult = BillingResults.OK;
                                    return;
                                }
                            }
                            // Reached when the client was not ready or when fetching the buy
                            // intent threw something other than a timeout or cancellation.
                            result = BillingResults.SERVICE_DISCONNECTED;
                        }
                        // Every failure result except the service's own error code is posted here,
                        // unless the thread was interrupted.
                        if (!Thread.interrupted()) {
                            client.uiThreadHandler.post(new BillingClientImpl.PurchasesUpdatedRunnable(client, result));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 with a non-null list is handled. Any other code, such as a
        // cancelled or failed purchase, is ignored here without a message.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                JSONObject purchaseJson = purchase.parsedJson;
                // Reads "token" first and falls back to "purchaseToken". A JSON object with
                // neither key yields an empty string, which the empty-token check below turns into
                // INVALID_PURCHASE_TOKEN.
                String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (purchaseToken != null) {
                    AcknowledgePurchaseParams tokenParams = new AcknowledgePurchaseParams();
                    tokenParams.purchaseToken = purchaseToken;
                    BillingClientImpl client = this.billingClient;
                    if (client != null) {
                        // A new acknowledger is made for each purchase, so each purchase's result
                        // is handled with its own Purchase object.
                        PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(purchase, this);
                        BillingResult result;
                        // Each early failure goes straight to acknowledger.onAcknowledgePurchaseResponse. When client.executeAsync
                        // returns non-null, nothing is delivered here and the loop moves to the
                        // next purchase. Otherwise client.disconnectedResult() supplies the result.
                        if (!client.isReady()) {
                            result = BillingResults.SERVICE_DISCONNECTED;
                        } else if (TextUtils.isEmpty(tokenParams.purchaseToken)) {
                            BillingHelper.logWarn("BillingClient", "Please provide a valid purchase token.");
                            result = BillingResults.INVALID_PURCHASE_TOKEN;
                        } else if (!client.api9Supported) {
                            result = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
                        } else if (client.executeAsync(new AcknowledgePurchaseCallable(client, tokenParams, acknowledger), 30000L, new BillingClientImpl.AcknowledgeTimeoutRunnable(acknowledger), client.callbackHandler()) != null) {
                            continue;
                        } else {
                            result = client.disconnectedResult();
                        }
                        acknowledger.onAcknowledgePurchaseResponse(result);
                    }
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        }
    }

    @Override
    public final void initListeners() {
        // Each button gets the click effect first and its tap listener after. The repeated
        // getBinding calls return the same image views.
        AppCompatImageView backView = ((ActivityPurchaseBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(backView, "binding.imageBack");
        AndroidUtils.applyClickEffect(backView);
        AppCompatImageView backClickView = ((ActivityPurchaseBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(backClickView, "binding.imageBack");
        // Wrapped as a one-argument Kotlin function because AndroidUtils.setOnClick takes a
        // Function1 that receives the tapped View.
        final class BackClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // The back button only closes the screen. It does not touch the billing
                // connection, which onDestroy ends.
                PurchaseActivity.this.finish();
                return Unit.INSTANCE;
            }

            public BackClickListener() {
                super(1);
            }
        }
        AndroidUtils.setOnClick(backClickView, new BackClickListener());
        AppCompatImageView monthlyView = ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly;
        Intrinsics.checkNotNullExpressionValue(monthlyView, "binding.imageBuyMonthly");
        AndroidUtils.applyClickEffect(monthlyView);
        AppCompatImageView monthlyClickView = ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly;
        Intrinsics.checkNotNullExpressionValue(monthlyClickView, "binding.imageBuyMonthly");
        final class MonthlyClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // The click sound plays before the null check, so a tap is heard even when the
                // product details have not arrived.
                SoundPlayer2.Companion.playClick();
                PurchaseActivity activity = PurchaseActivity.this;
                ProductDetails details = activity.monthlyProductDetails;
                if (details != null) {
                    PurchaseActivity.startPurchase(activity, details);
                }
                return Unit.INSTANCE;
            }

            public MonthlyClickListener() {
                super(1);
            }
        }
        AndroidUtils.setOnClick(monthlyClickView, new MonthlyClickListener());
        AppCompatImageView yearlyView = ((ActivityPurchaseBinding) getBinding()).imageBuyYearly;
        Intrinsics.checkNotNullExpressionValue(yearlyView, "binding.imageBuyYearly");
        AndroidUtils.applyClickEffect(yearlyView);
        AppCompatImageView yearlyClickView = ((ActivityPurchaseBinding) getBinding()).imageBuyYearly;
        Intrinsics.checkNotNullExpressionValue(yearlyClickView, "binding.imageBuyYearly");
        final class YearlyClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // The yearly button works like the monthly one. The only difference is that it
                // reads yearlyProductDetails.
                SoundPlayer2.Companion.playClick();
                PurchaseActivity activity = PurchaseActivity.this;
                ProductDetails details = activity.yearlyProductDetails;
                if (details != null) {
                    PurchaseActivity.startPurchase(activity, details);
                }
                return Unit.INSTANCE;
            }

            public YearlyClickListener() {
                super(1);
            }
        }
        AndroidUtils.setOnClick(yearlyClickView, new YearlyClickListener());
    }

    @Override
    public final void loadData() {
        // With a network, the client is created with this activity as both context and purchase
        // listener. BillingStartupHandler then receives the connection result.
        if (AndroidUtils.isNetworkAvailable()) {
            BillingClientImpl client = new BillingClientImpl(true, this, this);
            this.billingClient = client;
            client.startConnection(new BillingStartupHandler(this));
            return;
        }
        // Without a network, no billing client is created, so the buy buttons can never start a
        // purchase during this activity's life.
        ProgressFragment progressFragment = new ProgressFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added without a container or tag, so the fragment is not placed inside any view of
            // this layout.
            transaction.add(progressFragment, null);
            // commitAllowingStateLoss avoids the exception a normal commit throws after the state
            // has been saved. Any other failure is swallowed and leaves the screen without the
            // fragment.
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
        // The callback is set right after the commit is scheduled. FragmentResultHandler receives
        // this activity to act on the fragment's result.
        progressFragment.callback = new FragmentResultHandler(this);
    }

    /**
     * Reads the purchase flags and locks the matching buttons. AppPreferences.sharedPreferences must be
     * set first, or this throws.
     */
    public final void updatePurchaseUi() {
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            // getBoolean returns a primitive that is boxed here. The null test therefore always
            // passes, and a missing key counts as not purchased.
            Boolean monthlyPurchased = sharedPreferences.getBoolean("PURCHASE_MONTHLY", false);
            // The value 8 is View.GONE, so the monthly price is removed from the layout, the
            // button is disabled and shows the purchased image.
            if (monthlyPurchased != null ? monthlyPurchased.booleanValue() : false) {
                ((ActivityPurchaseBinding) getBinding()).textPriceMonthly.setVisibility(8);
                ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly.setEnabled(false);
                ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly.setImageResource(R.drawable.btn_purchased);
            }
            SharedPreferences yearlyPreferences = AppPreferences.sharedPreferences;
            if (yearlyPreferences != null) {
                Boolean yearlyPurchased = yearlyPreferences.getBoolean("PURCHASE_YEARLY", false);
                // A yearly purchase also disables the monthly button and dims it to half opacity.
                // For example, with both flags true the monthly button shows the purchased image
                // at 0.5 alpha.
                if (yearlyPurchased != null ? yearlyPurchased.booleanValue() : false) {
                    ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly.setEnabled(false);
                    ((ActivityPurchaseBinding) getBinding()).imageBuyMonthly.setAlpha(0.5f);
                    ((ActivityPurchaseBinding) getBinding()).imageBuyYearly.setEnabled(false);
                    ((ActivityPurchaseBinding) getBinding()).textPriceYearly.setVisibility(8);
                    ((ActivityPurchaseBinding) getBinding()).imageBuyYearly.setImageResource(R.drawable.btn_purchased);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The client is null when loadData took the no-network path. In that case there is no
        // connection to end.
        BillingClientImpl client = this.billingClient;
        if (client != null) {
            client.endConnection();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shared player is stopped and then released. A failure such as stopping a player in
        // the wrong state is swallowed so the pause always completes.
        try {
            MediaPlayer player = SoundPlayer.mediaPlayer;
            if (player != null) {
                player.stop();
            }
            MediaPlayer playerToRelease = SoundPlayer.mediaPlayer;
            if (playerToRelease != null) {
                playerToRelease.release();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences != null) {
            // Music is on by default when the key has never been saved. When it is turned off, the
            // shared player is stopped and released exactly as in onPause.
            Boolean musicEnabled = sharedPreferences.getBoolean("MUSIC", true);
            if (musicEnabled != null ? musicEnabled.booleanValue() : true) {
                SoundPlayer.Controller.play();
            } else {
                try {
                    MediaPlayer player = SoundPlayer.mediaPlayer;
                    if (player != null) {
                        player.stop();
                    }
                    MediaPlayer playerToRelease = SoundPlayer.mediaPlayer;
                    if (playerToRelease != null) {
                        playerToRelease.release();
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // Reached when AppPreferences.sharedPreferences was never set. The activity then fails
            // on resume with an uninitialised-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }
}
