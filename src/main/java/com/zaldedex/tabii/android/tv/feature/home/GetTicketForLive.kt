/*
 * Fills playerLaunchData for a live item, then collects its WATCH entitlement through
 * EntitlementCollector.
 */
package com.zaldedex.tabii.android.tv.feature.home

import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction

internal suspend fun HomeViewModel.loadTicketForLive(content: Content?, errorMessage: String) {
    // A null content does nothing.
    content?.let {
        // Reset here, so only the collector's out-of-window branch sets it again.
        playerLaunchData.epgStartTime = null
        playerLaunchData.contentId = it.id ?: ""
        playerLaunchData.showId = it.id ?: ""
        playerLaunchData.contentType = it.contentType
        playerLaunchData.adServerTypeForLive = it.getAdServerType()
        playerLaunchData.title = content.title ?: ""
        entitlementUseCase(
            it.id ?: "",
            EntitlementAction.WATCH.type
        ).collect(EntitlementCollector(content, this, errorMessage, content))
    }
}
