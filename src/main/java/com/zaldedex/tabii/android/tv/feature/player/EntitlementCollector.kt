/*
 * Turns an entitlement result into player launch data. On success it records the content id,
 * correlation id and entitlement, and copies the entitlement into a shared holder that a
 * completion handler such as FetchEntitlementCompletion hands on. On failure it clears that data
 * and publishes the API error as a new player state.
 */
package com.zaldedex.tabii.android.tv.feature.player

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.player.viewstate.PlayContentState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EntitlementCollector(
    private val playerViewModel: PlayerViewModel,
    private val id: String,
    private val entitlementData: Ref.ObjectRef<EntitlementData?>,
    private val title: String
): FlowCollector<NetworkResult<EntitlementData>> {
    override suspend fun emit(value: NetworkResult<EntitlementData>) {
        when(value) {
            is NetworkResult.Progress -> {
            }
            is NetworkResult.Success -> {
                // Only here is the launch data tied to this content id, and the same data also
                // goes into the shared holder.
                playerViewModel.playerLaunchData.contentId = id
                playerViewModel.playerLaunchData.correlationId = value.correlationId
                playerViewModel.playerLaunchData.entitlementData = value.data
                entitlementData.element = value.data
            }
            is NetworkResult.Failure -> {
                // The content id and entitlement are cleared, but the correlation id is still kept
                // for this failed request.
                playerViewModel.playerLaunchData.contentId = ""
                playerViewModel.playerLaunchData.correlationId = value.correlationId
                playerViewModel.playerLaunchData.entitlementData = null
                // The whole state is replaced, not merged, so the new state carries only the
                // error. A null apiError leaves the error empty.
                playerViewModel.state_.value = PlayContentState(
                    apiError = value.apiError?.let { Triple(it, id, title) }
                )
            }
        }
    }
}
