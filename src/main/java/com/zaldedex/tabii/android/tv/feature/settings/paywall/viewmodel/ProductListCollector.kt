/*
 * Publishes received product lists to the paywall view model as monthly and annual groups, a save
 * discount, a trial duration and a recommended product. Each accepted emission overwrites
 * productListState and recommendedProduct, then hides loading and clears the API error.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall.viewmodel

import com.zaldedex.tabii.data.remote.response.product.ProductData
import com.zaldedex.tabii.data.utils.findSaveDiscount
import com.zaldedex.tabii.ui.utils.enums.PackageTypes
import com.zaldedex.tabii.ui.utils.extension.getPackageType
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(val viewModel: PayWallViewModel) : FlowCollector<List<ProductData>> {

    override suspend fun emit(value: List<ProductData>) {
        // An empty list, or a first product without app channels, is ignored, so neither product
        // state nor loading changes.
        if (value.isNotEmpty() && value[0].appChannels?.isNotEmpty() == true) {
            // split into monthly and annual products, then compute the save discount
            val pair = value.partition { it.period?.contains(PackageTypes.Monthly.value, true) == true }
            val saveDiscount = findSaveDiscount(pair)
            // trial duration from the first product's first promotion
            val trialDuration = value.firstOrNull()?.promotions?.takeIf { it.isNotEmpty() }?.get(0)?.duration

            // With no current plan this is null, which takes the monthly branch below.
            val period = value.firstOrNull { it.isCurrentPlan }?.getPackageType()

            // find recommended Product
            val biggestProduct = (if (period == PackageTypes.Annually) {
                // Null prices count as 0.0, so monthly prices 9.99 and 14.99 with no annual
                // current plan recommend the 14.99 product.
                pair.second.maxBy {  it.price?.toDouble() ?: 0.0 }
            } else {
                pair.first.maxBy {  it.price?.toDouble() ?: 0.0 }
            }) to if (period == PackageTypes.Annually) PackageTypes.Annually else PackageTypes.Monthly

            viewModel.recommendedProduct = biggestProduct
            viewModel.productListState.value = viewModel.productListState.value.copy(
                monthlyProductListResponse = pair.first,
                annualProductListResponse = pair.second,
                isSuccess = true,
                savedDiscount = saveDiscount,
                promotionDuration = trialDuration,
            )
            viewModel.loadingAndErrorState.value = viewModel.loadingAndErrorState.value.copy(mShowLoading = false, apiError = null)
        }
    }
}
