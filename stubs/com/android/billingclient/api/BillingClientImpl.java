/*
 * Stand-in for the Google Play Billing library (5+ API shape), which is not served here (see
 * README). There is no billing service: a client never connects, so nothing can be bought.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The client. Its feature flags would be set by the store service on connection; since there is
 * none, every flag stays false, isReady() stays false and each request answers "unavailable".
 */
public final class BillingClientImpl {
    public final String libraryVersion = "5.0.0";
    public final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    public final Context applicationContext;
    public final boolean pendingPurchasesEnabled;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean api9Supported;
    public boolean offerIdTokenSupported;
    public boolean api15Supported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean alternativeBillingEnabled;
    private ExecutorService executor;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.applicationContext = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return false;
    }

    /** No store answers: setup finishes at once as unavailable. */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    public void endConnection() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Runs the call off the main thread; when it is not done after timeoutMillis it is cancelled
     * and onTimeout runs on the handler. Null when the call could not be started.
     */
    public Future<?> executeAsync(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(com.android.billingclient.util.BillingHelper.NUMBER_OF_CORES);
        }
        try {
            Future<?> future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    /** The handler of the calling thread, or the main thread's when the caller has no looper. */
    public Handler callbackHandler() {
        return Looper.myLooper() == null ? uiThreadHandler : new Handler(Looper.myLooper());
    }

    public BillingResult disconnectedResult() {
        return BillingResults.SERVICE_DISCONNECTED;
    }

    /** The store's answer to a buy-intent request: the store is not there. */
    static Bundle unavailableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.responseCode);
        bundle.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.debugMessage);
        return bundle;
    }

    /** Asks the store for a buy intent with the extra parameters. */
    public static final class BuyIntentExtraParamsCallable implements Callable<Bundle> {
        public BuyIntentExtraParamsCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
                                            BillingFlowParams params, Bundle extraParams) {
        }

        @Override
        public Bundle call() {
            return unavailableBundle();
        }
    }

    /** Asks the store for a plain buy intent. */
    public static final class BuyIntentCallable implements Callable<Bundle> {
        public BuyIntentCallable(BillingClientImpl client, String productId, String productType) {
        }

        @Override
        public Bundle call() {
            return unavailableBundle();
        }
    }

    /** Acknowledges a purchase with the store and reports the answer on the main thread. */
    public static final class AcknowledgePurchaseCallable implements Callable<Void> {
        private final BillingClientImpl client;
        private final AcknowledgePurchaseResponseListener listener;

        public AcknowledgePurchaseCallable(BillingClientImpl client, AcknowledgePurchaseParams params,
                                           AcknowledgePurchaseResponseListener listener) {
            this.client = client;
            this.listener = listener;
        }

        @Override
        public Void call() {
            client.uiThreadHandler.post(() -> listener.onAcknowledgePurchaseResponse(BillingResults.BILLING_UNAVAILABLE));
            return null;
        }
    }

    /** Tells the listener that acknowledging took too long. */
    public static final class AcknowledgeTimeoutRunnable implements Runnable {
        private final AcknowledgePurchaseResponseListener listener;

        public AcknowledgeTimeoutRunnable(AcknowledgePurchaseResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
        }
    }

    /** Hands a purchase-flow result with no purchases to the client's listener. */
    public static final class PurchasesUpdatedRunnable implements Runnable {
        private final BillingClientImpl client;
        private final BillingResult result;

        public PurchasesUpdatedRunnable(BillingClientImpl client, BillingResult result) {
            this.client = client;
            this.result = result;
        }

        @Override
        public void run() {
            client.purchasesUpdatedListener.onPurchasesUpdated(result, null);
        }
    }
}
