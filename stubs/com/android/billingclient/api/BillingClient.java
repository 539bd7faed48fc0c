/*
 * Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library
 * (com.android.billingclient:billing, the 3.x API the app calls). The real library is not served
 * by any registry, so this small replacement with only the members the app calls takes its place.
 *
 * Behaviour: it is a store that never gets paid. startConnection() connects at once and reports
 * BillingResponseCode.OK to the listener; querySkuDetailsAsync() answers one SkuDetails for each
 * sku the caller asked for; queryPurchases() reports no purchases; launchBillingFlow() reports the
 * purchase as not completed (USER_CANCELED, to its result and to the purchases-updated listener).
 * No key, licence or purchase is ever made by the stand-in itself. Before a connection (or after
 * endConnection()) the calls answer SERVICE_DISCONNECTED, as the real client does. Listeners are
 * called synchronously on the calling thread.
 *
 * Test-only hooks (called by nothing in the app): recordPurchaseForTest(...) records a purchased
 * item, which queryPurchases() then reports and which is handed at once to the purchases-updated
 * listener of every connected client; resetForTest() forgets recorded purchases and connections.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Response codes of the billing calls (the ones this stand-in answers). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Product types. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String SUBS = "subs";
    }

    /** Builds a {@link BillingClient}. */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. "
                        + "Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /* The "store" of this host: purchases a test recorded, and the clients now connected. */
    private static final Object LOCK = new Object();
    private static final List<String> recordedTypes = new ArrayList<>();
    private static final List<Purchase> recordedPurchases = new ArrayList<>();
    private static final List<BillingClient> connectedClients = new ArrayList<>();
    private static int purchaseCounter;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        synchronized (LOCK) {
            ready = true;
            if (!connectedClients.contains(this)) {
                connectedClients.add(this);
            }
        }
        // Here the listener is called with OK on the calling thread before startConnection
        // returns. The Play Billing Library connects to the Play service asynchronously and
        // reports setup later, possibly with an error code.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        synchronized (LOCK) {
            ready = false;
            connectedClients.remove(this);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        // The library asks Google Play and answers later with only the skus it knows. Here the
        // answer comes at once, with one SkuDetails for every asked sku, whatever the sku or
        // product type.
        List<SkuDetails> details = new ArrayList<>();
        if (params.getSkusList() != null) {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(sku));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        // Only purchases recorded through recordPurchaseForTest with this product type are
        // reported. The library reports the purchases Google Play holds for the user.
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            for (int i = 0; i < recordedPurchases.size(); i++) {
                if (recordedTypes.get(i).equals(skuType)) {
                    purchases.add(recordedPurchases.get(i));
                }
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), purchases);
    }

    /**
     * The purchase is never completed here: the flow ends as if the user had cancelled it, which
     * the result and the purchases-updated listener (with no purchases) both report.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // The activity and params are ignored and no purchase screen is shown. The library opens
        // the Google Play purchase flow and reports its outcome to the listener afterwards.
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        purchasesUpdatedListener.onPurchasesUpdated(result, null);
        return result;
    }

    /**
     * TEST-ONLY. Never called by the app. Records a purchased item of the given type and sku (for
     * the app: SkuType.SUBS, "cpm_6mo_sub"), as the store would after a test user paid for it.
     * queryPurchases(skuType) reports it from then on, and the purchases-updated listener of every
     * connected client receives it now, with BillingResponseCode.OK. Its original JSON has the
     * fields of a Play purchase (orderId, productId, purchaseTime, purchaseState 0 = purchased,
     * purchaseToken, autoRenewing, acknowledged); nothing else, in particular no licence, is made.
     */
    public static Purchase recordPurchaseForTest(String skuType, String sku, boolean acknowledged) {
        Purchase purchase;
        List<BillingClient> clients;
        synchronized (LOCK) {
            int n = ++purchaseCounter;
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "GPA.TEST-" + n);
                json.put("productId", sku);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", "test-purchase-token-" + n);
                json.put("autoRenewing", SkuType.SUBS.equals(skuType));
                json.put("acknowledged", acknowledged);
                purchase = new Purchase(json.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            recordedTypes.add(skuType);
            recordedPurchases.add(purchase);
            clients = new ArrayList<>(connectedClients);
        }
        for (BillingClient client : clients) {
            client.purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        }
        return purchase;
    }

    /** TEST-ONLY. Never called by the app. Forgets all recorded purchases and connected clients. */
    public static void resetForTest() {
        synchronized (LOCK) {
            recordedTypes.clear();
            recordedPurchases.clear();
            for (BillingClient client : connectedClients) {
                client.ready = false;
            }
            connectedClients.clear();
            purchaseCounter = 0;
        }
    }
}
