/*
 * Answers the app's Play Billing calls inside Robolectric: a shadow on BillingClient.Builder swaps
 * the client that build() returns for a Store that replies at once with OK. The Store lists the
 * subscriptions in prices as ProductDetails built from JSON, reports the purchases held in owned,
 * and on launchBillingFlow records an unacknowledged purchase and posts it to the app's
 * PurchasesUpdatedListener on the main looper. The prices and owned purchases live in the
 * companion, so every Store built in a run shares them and a test can read or preset them. Within
 * this class, owned is emptied only when a purchase is launched.
 */
package com.zaldedex.tabii.android.tv

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Test-only: the Play Store's answers, which Robolectric has no store for. A test class that runs with
 * @Config(shadows = [PlayStoreStandIn::class], instrumentedPackages = ["com.android.billingclient.api.BillingClient\$Builder"]) gets this
 * store from BillingClient.newBuilder(...).build(): it sells the subscriptions in [prices] and pays for each one
 * bought, so the app's backend-recording path can be reached. Without it the real library answers "unavailable".
 */
@Implements(BillingClient.Builder::class, isInAndroidSdk = false)
class PlayStoreStandIn {
    /**
     * Robolectric injects the real builder being shadowed, so build() can read what the app set on
     * it.
     */
    @RealObject lateinit var builder: BillingClient.Builder

    /**
     * Replaces the library's build(): the first declared field of type PurchasesUpdatedListener is
     * read from the builder by reflection, so the Store can report purchases to the listener the
     * app registered. If the app set no listener, that field holds null and the cast throws.
     */
    @Implementation
    fun build(): BillingClient = Store(builder.javaClass.declaredFields.first { it.type == PurchasesUpdatedListener::class.java }
        .apply { isAccessible = true }.get(builder) as PurchasesUpdatedListener)

    /**
     * mapOf keeps insertion order, so product details are returned in the order the prices are
     * written.
     */
    companion object {
        /** The store's subscriptions and their prices in micros. */
        val prices = mapOf("standard-monthly" to 4_990_000L, "standard-annual" to 49_990_000L, "premium-monthly" to 7_990_000L, "premium-annual" to 79_990_000L)
        /** The subscriptions this device's store account holds. */
        val owned = mutableListOf<Purchase>()

        // Order id and token take owned's size at the time of the call. For example, a purchase of
        // premium-monthly made while owned is empty gets the token "token-premium-monthly-0".
        fun purchase(sku: String, acknowledged: Boolean): Purchase = Purchase(JSONObject().put("orderId", "GPA.${sku.hashCode()}-${owned.size}")
            .put("packageName", "com.zaldedex.tabii.android").put("productId", sku).put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0).put("purchaseToken", "token-$sku-${owned.size}").put("acknowledged", acknowledged).toString(), "signature")
    }

    /**
     * Every answer is given on the calling thread before the method returns, except the purchase
     * update in launchBillingFlow.
     */
    private class Store(private val listener: PurchasesUpdatedListener) : BillingClient() {
        /**
         * One OK result, shared by every answer.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        /**
         * Each product gets one base plan with one offer and one pricing phase.
         */
        private fun details(sku: String, micros: Long): ProductDetails {
            // The price is shown in whole euros: 4_990_000 micros / 1e6 gives 4.99, so
            // formattedPrice is "€4.99". Skus ending in "annual" bill every year (P1Y); all the
            // others bill every month (P1M).
            val phase = JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", "EUR").put("formattedPrice", "€${micros / 1e6}")
                .put("billingPeriod", if (sku.endsWith("annual")) "P1Y" else "P1M").put("recurrenceMode", 1).put("billingCycleCount", 0)
            val offer = JSONObject().put("basePlanId", "base").put("offerId", "offer").put("offerIdToken", "offer-$sku")
                .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))
            val json = JSONObject().put("productId", sku).put("type", BillingClient.ProductType.SUBS).put("title", sku).put("name", sku)
                .put("description", sku).put("subscriptionOfferDetails", JSONArray().put(offer))
            // The String constructor is reached by reflection and made accessible, then parses the
            // JSON as the library would.
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json.toString())
        }

        /**
         * False until startConnection, and again after endConnection.
         */
        private var connected = false

        /**
         * Setup is reported finished inside the app's own startConnection call, so its callback
         * runs before that call returns.
         */
        override fun startConnection(listener: BillingClientStateListener) {
            connected = true
            listener.onBillingSetupFinished(ok)
        }
        override fun isReady() = connected
        override fun getConnectionState() = if (connected) BillingClient.ConnectionState.CONNECTED else BillingClient.ConnectionState.DISCONNECTED
        /**
         * Only the flag is cleared; a later startConnection connects again.
         */
        override fun endConnection() {
            connected = false
        }
        /**
         * The params are ignored: every query receives all four products.
         */
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(ok, prices.map { (sku, micros) -> details(sku, micros) })
        /**
         * toList hands over a copy, so later changes to owned do not alter the list the app
         * received.
         */
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, owned.toList())
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            // Entries are matched by purchase token, and each match is rebuilt for its first
            // product with acknowledged set.
            owned.replaceAll { if (it.purchaseToken == params.purchaseToken) purchase(it.products[0], true) else it }
            listener.onAcknowledgePurchaseResponse(ok)
        }

        /** The user pays at once: the bought subscription replaces any other and the app is told, as the store tells it. */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // Reads every declared field of the params by reflection, keeps the List values,
            // flattens them and takes the first ProductDetailsParams, which is the product the app
            // asked to buy. It throws NoSuchElementException if there is none.
            val product = params.javaClass.declaredFields.map { it.isAccessible = true; it.get(params) }.filterIsInstance<List<*>>().flatten()
                .filterIsInstance<BillingFlowParams.ProductDetailsParams>().first()
            // The same reflection on that ProductDetailsParams finds its ProductDetails, and from
            // that the product id.
            val sku = product.javaClass.declaredFields.map { it.isAccessible = true; it.get(product) }.filterIsInstance<ProductDetails>().first().productId
            // The new purchase is unacknowledged, so the app's own handling can go on to call
            // acknowledgePurchase.
            val bought = purchase(sku, false)
            // Clearing before adding leaves exactly one owned subscription.
            owned.clear()
            owned += bought
            // The update is posted rather than called, so this method returns OK first. The app
            // hears of the purchase only when the test runs the main looper.
            Handler(Looper.getMainLooper()).post { listener.onPurchasesUpdated(ok, listOf(bought)) }
            return ok
        }

        /**
         * Every feature is reported as supported.
         */
        override fun isFeatureSupported(feature: String) = ok
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        /**
         * error throws IllegalStateException, so any call this store does not model fails the test
         * at that call.
         */
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = error("no consumables")
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = error("not sold here")
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = error("not sold here")
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = error("not sold here")
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = error("not sold here")
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = error("not sold here")
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = error("not sold here")
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = error("not sold here")
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = error("not sold here")
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = error("not sold here")
    }
}
