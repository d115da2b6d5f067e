/*
 * Turns a fetched show page into an offline show record for one profile, keeping the whole page
 * detail inside it.
 */
@file:JvmName("OfflineShowDetailEntityKt")

package com.zaldedex.tabii.data.local.entity

import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

/**
 * Episode count and size stay null unless passed.
 */
fun ShowPageDetail.toOfflineShowDetailEntity(
    profileSk: String,
    profileName: String,
    profileAvatar: String,
    downloadState: DownloadState,
    totalEpisodeCount: Int? = null,
    totalSize: Double? = null,
): OfflineShowDetailEntity {
    // The show id is data's id as text, so a missing data or id yields the string "null".
    return OfflineShowDetailEntity(
        profileSk = profileSk,
        profileName = profileName,
        profileAvatar = profileAvatar,
        showId = this.data?.id.toString(),
        downloadState = downloadState,
        showPageDetail = this,
        totalEpisodeCount = totalEpisodeCount,
        totalSize = totalSize,
        // Falls back to 90 days when the show has no validity period
        offlineWatchDays = data?.offlineWatchValidityPeriod ?: 90
    )
}
