/*
 * Requests entitlement for one content id with the WATCH action type and returns the result of
 * playContentUseCase unchanged.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction

class FetchEntitlementDeferred(
    private val viewModel: PlayerViewModel,
    private val id: String
) {
    suspend operator fun invoke() =
        viewModel.playContentUseCase(id, EntitlementAction.WATCH.type)
}
