/*
 * Connects to the Play billing client when the observed lifecycle is created, looks for a
 * purchased six-month subscription and passes any unacknowledged one to the acknowledge flow,
 * which returns a license that is then cached. Purchases are checked in three places: after
 * billing setup finishes, in the purchases-updated listener, and before a purchase flow is
 * launched. Acknowledgement runs only after acknowledgePurchase has supplied a coroutine scope.
 * When acknowledgement returns no license or an expired one, a signal is emitted on the LiveData
 * from getPurchaseState.
 */
package com.quabezo.cyclonispasswordmanager.android.application.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import account.SessionManager
import app.keys.AcknowledgeFlow
import app.keys.BillingViewModel
import app.license.cache.LicenseCache
import app.ui.dialog.LoadingState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.quabezo.api.token.FuscationBasedApiTokenAssembler
import com.quabezo.api.util.NativeStringObfuscator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils

/**
 * The annotated lifecycle methods run only if this object is added as an observer of a Lifecycle,
 * and ON_CREATE must come first because it assigns billingClient, which the other billing calls
 * use.
 */
class BillingManagerImpl(
    private val sessionManager: SessionManager,
    private val acknowledgeFlow: AcknowledgeFlow,
    private val licenseCache: LicenseCache,
    private val spinner: LoadingState,
    private val context: Context): BillingViewModel {

    private companion object {
        /**
         * The only product ID that is queried, bought or matched in this class.
         */
        const val CPM_6MO_SUB = "cpm_6mo_sub"
    }

    /**
     * Publishes the found purchase, or null, to purchaseLiveData before deciding whether to
     * acknowledge it. A purchase whose isAcknowledged is true is still published, but it is then
     * logged as not found.
     */
    private fun processPurchases(purchases: List<Purchase>?) {
        com.orhanobut.logger.Logger.d("Searching for un-acknowledged purchase item")
        val replayPurchase = findPendingPurchase(purchases)
        purchaseLiveData.setValue(replayPurchase)
        replayPurchase
            ?.let { if (it.isAcknowledged) null else it }
            ?.also {
                com.orhanobut.logger.Logger.d("Purchase to be acknowledged found")
                acknowledge(it)
            }
            ?: run {
                com.orhanobut.logger.Logger.d("Purchase to be acknowledged not found")
            }
    }

    /**
     * Assigned by acknowledgePurchase, and while it is null, acknowledge does nothing.
     */
    private var scope: CoroutineScope? = null

    private lateinit var billingClient: BillingClient

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // startConnection reports back through billingClientStateListener, whose setup callback
        // then processes existing subscriptions.
        if (!billingClient.isReady) {
            billingClient.startConnection(billingClientStateListener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun launchPurchaseFlow(activity: Activity) {
        // The whole flow runs inside the SKU query callback, and nothing happens when the response
        // code is not OK.
        billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val token = sessionManager
                    .requireCurrentAccount()
                    .run { sessionManager.getToken(this) }
                val skuDetails = skuList!!
                    .find { it.sku == CPM_6MO_SUB }!!
                val obfuscator = NativeStringObfuscator()
                val customerId = token
                    .run { FuscationBasedApiTokenAssembler(obfuscator).disassemble(this) }
                    ?.customer
                    ?.customerId!!
                    .toString()
                    .run { obfuscator.obfuscate(this, "") }
                val params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(customerId)
                    .build()
                // An already bought subscription is acknowledged instead of being bought again
                val purchase = findPendingPurchase(billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList)
                // Only a subscription in the PURCHASED state blocks a new flow, so a pending
                // purchase does not stop the billing flow from launching.
                if (purchase == null) {
                    billingClient.launchBillingFlow(activity, params)
                } else {
                    acknowledge(purchase)
                }
            }
        }
    }

    /**
     * Returns the last purchased 6-month subscription in the list, or null if there is none.
     */
    private fun findPendingPurchase(purchases: List<Purchase>?) =
        purchases
            ?.reversed()
            ?.find { it.run { purchaseState == Purchase.PurchaseState.PURCHASED && sku == CPM_6MO_SUB } }

    /**
     * Emits only when an acknowledgement returned no license or an expired one.
     */
    override fun getPurchaseState(): LiveData<Unit> = lifecycleJob

    /**
     * Only stores the scope. Purchases processed before this call are acknowledged only if they
     * are found again.
     */
    override fun acknowledgePurchase(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Shows the spinner, sends the purchase JSON to acknowledgeFlow and caches any returned
     * license, even an expired one, before stopping the spinner.
     */
    private fun acknowledge(purchase: Purchase?) {
        com.orhanobut.logger.Logger.d("Starting acknowledge purchase procedure")
        if (null != scope) {
            scope!!.launch {
                com.orhanobut.logger.Logger.d("Starting purchase acknowledgement")
                spinner.start()
                val license = acknowledgeFlow.acknowledge(purchase?.originalJson)
                if (license != null) {
                    licenseCache.setLicense(license)
                }
                // No valid license after the acknowledgement
                if (license == null || license.isExpired) {
                    AppUtils.asActionLiveData(lifecycleJob).emit()
                }
                spinner.stop()
            }
        }
    }

    private val skuDetailsParams: SkuDetailsParams =
        SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(listOf(CPM_6MO_SUB))
            .build()

    private val purchasesUpdatedListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && null != purchases) {
                processPurchases(purchases)
            }
        }

    private val billingClientStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            // Reconnects with the same listener, so each successful reconnect runs the
            // subscription check again.
            override fun onBillingServiceDisconnected() {
                if (!billingClient.isReady) {
                    billingClient.startConnection(this)
                }
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList
                    processPurchases(purchases)
                }
            }
        }

    private val lifecycleJob: LiveData<Unit> = AppUtils.createActionLiveData(null, 1)

    /**
     * Written on every processPurchases call, and it holds null when no purchased six-month
     * subscription was found.
     */
    private val purchaseLiveData: MutableLiveData<Purchase?> = AppUtils.createMutableLiveDataWithValue(null, null, 3)
}
