/*
 * Wraps the Play Billing client for subscription sales. connectBilling opens the connection, and
 * once setup succeeds it loads store prices into the backend product list and looks up the user's
 * current subscription. The purchase, upgrade and acknowledgement calls then work from the cached
 * store products and the remembered purchase, so they do little until that setup callback has run.
 * Results reach the UI through two flows: productListState carries the priced product list, and
 * purchaseState replays the latest purchase outcome. endConnection closes the client and resets
 * both flows.
 */
package com.zaldedex.tabii.data.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PurchaseHelper @Inject constructor(val context: Context) {

    private var billingClient: BillingClient? = null
    /**
     * Store details from the last non-empty product query. makePurchase and changeSubscription
     * look products up here by ID, so neither does anything while this is null or lacks the ID.
     */
    private var storeProductList: List<ProductDetails>? = null
    /**
     * The subscription purchase that acknowledgement and upgrades act on. The update listener sets
     * it for new purchases, and bringPurchases sets it for the existing one.
     */
    private var purchase: Purchase? = null
    /**
     * Created on the first acknowledgePurchase call and reused afterwards, including by
     * retryAcknowledge.
     */
    private var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener? = null
    /**
     * A replay of one with DROP_OLDEST means tryEmit never fails, and a collector that subscribes
     * late still receives the most recent outcome.
     */
    private var mPurchaseState =
        MutableSharedFlow<PurchaseState>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val purchaseState: MutableSharedFlow<PurchaseState> = mPurchaseState
    private var mProductListState =
        MutableStateFlow<List<ProductData>>(mutableListOf())
    val productListState: MutableStateFlow<List<ProductData>> =
        mProductListState
    /**
     * Receives the result of every billing flow launched through this client, both new purchases
     * and subscription changes.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when {
            // Only PURCHASED entries are stored and acknowledged. A pending purchase is skipped
            // here and emits no state.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        this.purchase = purchase
                        acknowledgePurchase(purchases)
                    }
                }
            }

            // Cancellation is reported apart from errors, so the UI can tell it from a failure.
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                mPurchaseState.tryEmit(
                    PurchaseState(
                        isCancel = true,
                        billingResult = billingResult,
                        purchases = purchases
                    )
                )
            }

            else -> {
                // Any other code is reported as an error, and so is OK with a null purchase list.
                mPurchaseState.tryEmit(
                    PurchaseState(
                        isError = true,
                        billingResult = billingResult,
                        purchases = purchases
                    )
                )
            }
        }
    }

    fun connectBilling(
        productList: List<ProductData>,
        currentProductSku: String,
    ) {
        // A new client is built on every call, and a freshly built client is not ready, so the
        // connection is always started below.
        billingClient =
            BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
        if (billingClient == null || !billingClient!!.isReady) {
            billingClient?.startConnection(object : BillingClientStateListener {
                // Products and the current purchase are loaded only when setup succeeds. A failed
                // setup leaves both flows unchanged.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        queryProduct(productList)
                        bringPurchases(currentProductSku)
                    }
                }

                // No reconnection is attempted when the service drops.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    fun queryProduct(
        backendProductList: List<ProductData>,
    ) {
        // Entries without a SKU are skipped, and every SKU is queried as a subscription product.
        val productListQ = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in backendProductList) {
            product.sku?.let {
                productListQ.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productListQ)
                .build()
        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (productDetailsList.isNotEmpty()) {

                    this.storeProductList = productDetailsList

                    val productList =
                        productDetailsList
                    val flavorProductList = mutableListOf<ProductData>()
                    // The currency comes from the first returned product's first offer and first
                    // pricing phase, and it is applied to every listed product.
                    val currency =
                        productList[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                            0
                        )?.priceCurrencyCode
                    for (product in backendProductList) {
                        // AVOD entries are kept even without a store match, and they get only the
                        // currency.
                        if (product.category == SubscriptionTypes.AVOD.value) {
                            product.currency = currency
                            flavorProductList.add(product)
                            continue
                        }
                        // Other entries are kept only when the store returned a product with the
                        // same ID. Unmatched ones are left out of the published list.
                        productList.firstOrNull { it.productId == product.sku }?.let {
                            product.currency = currency
                            // The price comes from the first pricing phase of the first offer that
                            // has an offer ID, so a product with only a base plan gets a null
                            // price here.
                            val productListPrice =
                                it.subscriptionOfferDetails?.find { it.offerId != null }?.pricingPhases?.pricingPhaseList?.get(
                                    0
                                )?.priceAmountMicros
                            // Converts micros to units. For example, 4990000 becomes 4.99 and then
                            // the string "4.99", and a missing price becomes "0.0".
                            product.price = ((productListPrice ?: 0L) / 1000000.0).toString()
                            flavorProductList.add(product)
                        }
                    }
                    mProductListState.value = flavorProductList
            } else {
                // With no store details, only AVOD entries remain, and their currency and price
                // are not set.
                val flavorProductList = mutableListOf<ProductData>()
                for (product in backendProductList) {
                    if (product.category == SubscriptionTypes.AVOD.value){
                        flavorProductList.add(product)
                    }
                }
                mProductListState.value = flavorProductList
            }
        }
    }

    fun makePurchase(
        productSkuId: String,
        activity: Activity,
        accountId: String,
        onLaunchBillingFlowResult: (() -> Unit)? = null,
    ) {
        // The ID must match a product from the last successful query. Otherwise the call returns
        // without launching anything.
        val skuProduct = storeProductList?.find { it.productId == productSkuId }
        if (skuProduct != null) {
            // Uses the first offer's token and attaches the caller's account ID to the billing
            // flow.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setOfferToken(
                                skuProduct.subscriptionOfferDetails!!.get(0).offerToken
                            )
                            .setProductDetails(skuProduct)
                            .build()
                    )
                )
                .setObfuscatedAccountId(accountId)
                .build()

            // The callback only confirms that the purchase screen opened. The outcome arrives
            // later in purchasesUpdatedListener.
            val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)
            if (responseCode?.responseCode == BillingClient.BillingResponseCode.OK) {
                onLaunchBillingFlowResult?.invoke()
            }
        }
    }

    private fun bringPurchases(currentProductSku: String) {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // Picks the purchase whose first product ID equals the given SKU. With no match the field
        // becomes null, and with an empty list it keeps its old value.
        billingClient?.queryPurchasesAsync(queryPurchaseParams) { billingResult, purchaseList ->
            if (purchaseList.isNotEmpty()) {
                // Active subscription:
                purchase = purchaseList.find { it.products[0].toString() == currentProductSku }
            }
        }
    }

    /**
     * Emits success carrying all active subscription purchases, or the not-available state when
     * there are none. The stored purchase is left alone.
     */
    fun restorePurchase() {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient?.queryPurchasesAsync(queryPurchaseParams) { billingResult, purchaseList ->
            if (purchaseList.isNotEmpty()) {
                mPurchaseState.tryEmit(
                    PurchaseState(
                        isSuccess = true,
                        billingResult = billingResult,
                        purchases = purchaseList
                    )
                )
            } else {
                mPurchaseState.tryEmit(
                    PurchaseState(
                        isRestorePurchaseNotAvailable = true,
                        purchases = purchaseList
                    )
                )
            }
        }
    }

    /**
     * Acts on the purchase held in the field, not on the list. The list is only carried into the
     * emitted states.
     */
    fun acknowledgePurchase(purchases: List<Purchase>) {
        // Counts attempts: failures while tries is 1, 2 and 3 each trigger a retry, so an error
        // with shouldRetry is emitted after the fourth failed attempt.
        var tries = 1
        if (acknowledgePurchaseResponseListener == null) {
            acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Purchase has been acknowledged
                    mPurchaseState.tryEmit(
                        PurchaseState(
                            isSuccess = true,
                            billingResult = billingResult,
                            purchases = purchases
                        )
                    )
                } else {
                    if(tries <= 3){
                        tries++
                        retryAcknowledge()
                    }else{
                        mPurchaseState.tryEmit(
                            PurchaseState(
                                isError = true,
                                billingResult = billingResult,
                                purchases = purchases,
                                shouldRetry = true
                            )
                        )
                    }
                }
            }
        }
            purchase?.let { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Already acknowledged purchases send no request, so no state is emitted for
                    // them.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                        acknowledgePurchaseResponseListener?.let {
                            billingClient?.acknowledgePurchase(
                                acknowledgePurchaseParams.build(), it
                            )
                        }
                    }
                }
            }
    }

    /**
     * Repeats the acknowledgement request through the shared listener, whose result again goes
     * through the retry count.
     */
    private fun retryAcknowledge() {
        purchase?.let { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    acknowledgePurchaseResponseListener?.let {
                        billingClient?.acknowledgePurchase(
                            acknowledgePurchaseParams.build(), it
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the remembered subscription with the chosen product. The old token comes from the
     * purchase field, so nothing happens until bringPurchases or the update listener has stored a
     * purchase.
     */
    fun changeSubscription(
        newProductSkuId: String,
        replacementMode: Int,
        activity: Activity,
        accountId: String,
        onLaunchBillingFlowResult: (() -> Unit)? = null,
    ) {
        val skuProduct = storeProductList?.find { it.productId == newProductSkuId }
        if (skuProduct != null && purchase != null) {
            val oldPurchaseToken = purchase?.purchaseToken
            if (oldPurchaseToken != null) {
                // replacementMode is passed to the billing library unchanged, and the first
                // offer's token is used as in makePurchase.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setObfuscatedAccountId(accountId)
                    .setProductDetailsParamsList(
                        ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setOfferToken(
                                    skuProduct.subscriptionOfferDetails!!.get(0).offerToken
                                )
                                .setProductDetails(skuProduct)
                                .build()
                        )
                    )
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(replacementMode)
                            .build()
                    )
                    .build()

                // The callback runs only when the upgrade screen opens. The result of the change
                // arrives in purchasesUpdatedListener.
                val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams)
                if (responseCode?.responseCode == BillingClient.BillingResponseCode.OK) {
                    onLaunchBillingFlowResult?.invoke()
                }
            }
        }
    }

    /**
     * Runs the same upgrade flow without an account ID, and it does not report whether the launch
     * succeeded.
     */
    fun changeSubscription(
        newProductSkuId: String,
        replacementMode: Int,
        activity: Activity,
    ) {
        val skuProduct = storeProductList?.find { it.productId == newProductSkuId }
        if (skuProduct != null && purchase != null) {
            val oldPurchaseToken = purchase?.purchaseToken
            if (oldPurchaseToken != null) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setOfferToken(
                                    skuProduct.subscriptionOfferDetails!!.get(0).offerToken
                                )
                                .setProductDetails(skuProduct)
                                .build()
                        )
                    )
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setSubscriptionReplacementMode(replacementMode)
                            .build()
                    )
                    .build()

                billingClient?.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Hands the raw query result to the caller without touching the stored purchase or either
     * flow. Nothing is called back while the client is null.
     */
    fun queryPurchases(onQueryPurchasesResponse: (billingResult: BillingResult, purchases: List<Purchase>) -> Unit) {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient?.queryPurchasesAsync(queryPurchaseParams) { billingResult, purchaseList ->
            onQueryPurchasesResponse.invoke(
                billingResult, purchaseList
            )
        }
    }

    /**
     * Closes the client only when it is connected, then clears the cached products and the
     * purchase.
     */
    fun endConnection() {
        if (billingClient != null) {
            billingClient?.let {
                if (it.isReady) billingClient?.endConnection()
            }
        }
        this.storeProductList = null
        this.purchase = null
        // The default state replaces the replayed value, so new collectors do not see the previous
        // outcome.
        mPurchaseState.tryEmit(PurchaseState())
        mProductListState.value = mutableListOf()
    }
}
