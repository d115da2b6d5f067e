/*
 * Requests WATCH entitlement for a single content id through the view model's playContentUseCase
 * and returns that result unchanged.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction

class FetchEntitlementWithChannelDeferred(
    private val viewModel: PlayerViewModel,
    private val id: String
) {
    suspend operator fun invoke() =
        viewModel.playContentUseCase(id, EntitlementAction.WATCH.type)
}
