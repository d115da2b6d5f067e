/*
 * Handles entitlement network results for one content id. On success it records launch data on the
 * view model and updates the matching playable's seekable flag and DRM license URI. It then stores
 * that playable in the shared ObjectRef, which FetchEntitlementWithChannelCompletion later reads.
 * On failure it clears the launch data and publishes an error state. Other results are ignored.
 */
package com.zaldedex.tabii.android.tv.feature.player

import android.net.Uri

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.extensions.toDrmLicenseUrl
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.player.viewstate.PlayContentState

import kotlin.Triple
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import net.zaldedex.trtplayer.playerImpl.Playable

class FetchEntitlementWithChannelCollector(
    private val viewModel: PlayerViewModel,
    private val id: String,
    private val channel: Ref.ObjectRef<Playable?>,
    private val title: String,
    private val basePath: String
) : FlowCollector<NetworkResult<EntitlementData?>> {
    override suspend fun emit(value: NetworkResult<EntitlementData?>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel.playerLaunchData.contentId = id
                viewModel.playerLaunchData.correlationId = value.correlationId
                viewModel.playerLaunchData.entitlementData = value.data
                value.data.let {
                    // Only the first inner playable list is searched, and first throws when that
                    // list exists but holds no playable with this mediaId.
                    val currentChannel = viewModel.channelListData.mediaContent?.playableContentList?.get(0)?.first { playable ->
                        playable.mediaId == id
                    }

                    currentChannel?.entitlementSeekable = it?.seekable
                    // The license URL comes from the entitlement ticket, basePath and the
                    // channel's resourceId.
                    currentChannel?.drmLicenseUri = Uri.parse(
                        it?.ticket?.toDrmLicenseUrl(
                            basePath,
                            currentChannel?.resourceId
                        )
                    )
                    channel.element = currentChannel
                }
            }
            is NetworkResult.Failure -> {
                // Clearing contentId and entitlementData keeps the previous content's launch data
                // from staying in place after a failed request.
                viewModel.playerLaunchData.contentId = ""
                viewModel.playerLaunchData.correlationId = value.correlationId
                viewModel.playerLaunchData.entitlementData = null
                // The API error is paired with the id and title; without an apiError, the new
                // state has a null error.
                viewModel.state_.value =
                    PlayContentState(apiError = value.apiError?.let { Triple(it, id, title) })
            }
            else -> {}
        }
    }
}
