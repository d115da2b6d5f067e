package com.zaldedex.tabii.data.local.entity

import com.zaldedex.tabii.data.remote.response.showpage.DownloadState

/**
 * Most fields are nullable, so readers must handle an episode whose media, license, size or timing
 * info has not been filled in.
 */
data class OfflineEpisodeEntity(
    var episodeId: String,
    var profileSk : String,
    var showId: String,

    //episode info start
    var seasonNumber: Int?,
    var episodeNumber: Int?,
    var downloadState: DownloadState,
    //episode info end

    //media info start
    var manifestUrl : String?,
    var mediaBasePath: String?,
    var mediaResourceId: String?,
    //media info end

    //license info start
    var keySetId : String?,
    //license info end

    //content info start
    var contentType: String?,
    var size: Double?,
    ///content info end

    var remainingDays: Int?,

    var downloadTime : Long?,
    var cwProgress: Float,
    var downloadProgress: Float?,
)
