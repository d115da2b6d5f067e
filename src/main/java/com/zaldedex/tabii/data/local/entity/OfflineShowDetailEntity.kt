/*
 * Pairs one profile's name and avatar with a show's full page detail and download state, plus
 * optional episode count, offline watch days and total size.
 */
package com.zaldedex.tabii.data.local.entity

import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

data class OfflineShowDetailEntity(
    var profileSk: String,
    var profileName: String,
    var profileAvatar: String,
    var showId : String,
    var downloadState: DownloadState,
    var showPageDetail: ShowPageDetail,
    var totalEpisodeCount: Int?,
    var offlineWatchDays: Int?,
    var totalSize: Double?
)
