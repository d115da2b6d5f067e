/*
 * Turns billing purchase states into paywall view model actions. A successful purchase shows
 * loading, then either calls addSubscription or calls checkSubscription, depending on the current
 * product. A retryable error saves the purchases and raises shouldRetry. A finished restore with
 * no purchases marks restore as unavailable, and any other state changes nothing.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import android.util.Base64
import com.zaldedex.tabii.data.purchase.PurchaseState
import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.product.getPaymentType
import com.zaldedex.tabii.data.requestdatamodel.subscription.AddSubscriptionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PurchaseStateCollector(val viewModel: PayWallViewModel, val scope: CoroutineScope) : FlowCollector<PurchaseState> {

    override suspend fun emit(purchaseState: PurchaseState) {
        if (purchaseState.isSuccess) {
            viewModel.loadingAndErrorState.value = viewModel.loadingAndErrorState.value.copy(mShowLoading = true, apiError = null)

            // A non-null current product means an existing plan. Only an AVOD category registers
            // the new purchase for selectedProduct, and any other category re-checks the
            // subscription instead.
            if (viewModel.currentProduct.value != null) {
                if (viewModel.currentProduct.value?.category == SubscriptionTypes.AVOD.value) {
                    // Missing app channels or a missing payment type yield an empty string.
                    val paymentType = viewModel.selectedProduct?.appChannels?.getPaymentType() ?: ""
                    // The transaction id is the first purchase's original JSON, Base64 encoded
                    // with NO_WRAP so it holds no line breaks.
                    viewModel.addSubscription(
                        AddSubscriptionRequest(
                            paymentType = paymentType,
                            sku = "${viewModel.selectedProduct?.sku}",
                            transactionId = Base64.encodeToString(
                                purchaseState.purchases?.get(0)
                                ?.originalJson?.toByteArray(), Base64.NO_WRAP)
                        )
                    )
                } else {
                    viewModel.checkSubscription()
                }
            } else {
                // Without a current product, the monthly and annual lists are merged to find the
                // product whose sku equals the first purchase's first product id. The match only
                // supplies the payment type, and the sku sent comes from the purchase.
                val productList: ArrayList<ProductData> = arrayListOf()
                viewModel._productListState.value.monthlyProductListResponse?.let { productList.addAll(it) }
                viewModel._productListState.value.annualProductListResponse?.let { productList.addAll(it) }
                val matchingProduct = productList.find { it.sku == "${purchaseState.purchases?.get(0)?.products?.get(0)}" }

                viewModel.addSubscription(
                    AddSubscriptionRequest(
                        paymentType = matchingProduct?.appChannels?.getPaymentType() ?: "",
                        sku = "${purchaseState.purchases?.get(0)?.products?.get(0)}",
                        transactionId = Base64.encodeToString(purchaseState.purchases?.get(0)?.originalJson?.toByteArray(), Base64.NO_WRAP)
                    )
                )

            }
        } else if (purchaseState.isError) {
            // Non-retryable errors leave the loading and error state untouched.
            if (purchaseState.shouldRetry) {
                // Purchases are kept for a later retry while loading is hidden.
                viewModel.retryPurchases = purchaseState.purchases
                viewModel.loadingAndErrorState.value = viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null)
                viewModel.shouldRetry.value = true
            }
        } else if (!purchaseState.isLoading && purchaseState.purchases.isNullOrEmpty() && purchaseState.isRestorePurchaseNotAvailable == true) {
            // This is reached only when the state is neither success, error nor loading, holds no
            // purchases, and flags restore as unavailable.
            viewModel.loadingAndErrorState.value = viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null, isRestorePurchaseNotAvailable = true)
        }
    }
}
