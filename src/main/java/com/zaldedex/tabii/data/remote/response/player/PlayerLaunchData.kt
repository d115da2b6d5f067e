/*
 * Mutable data holder grouping show page details, entitlement data, content identifiers, titles,
 * playback speed, duration, live ad-server type and programme-guide fields into one object.
 */
package com.zaldedex.tabii.data.remote.response.player

import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

/**
 * Show, content, episode, season and title are non-null with defaults; the other fields default to
 * null. Every field is a var, so callers can fill it in step by step. Equality and copy cover all
 * sixteen fields.
 */
data class PlayerLaunchData(
    var showPageDetail: ShowPageDetail? = null,
    var entitlementData: EntitlementData? = null,
    var contentType: String? = null,
    var channelId: String? = null,
    var channelTitle: String? = null,
    var showId: String = "",
    var contentId: String = "",
    var episodeNumber: String = "",
    var seasonNumber: String = "",
    var title: String = "",
    var playbackSpeed: Float? = null,
    var correlationId: String? = null,
    var contentDuration: Int? = null,
    var adServerTypeForLive: String? = null,
    var epgStartTime: String? = null,
    var epgProgramTitle: String? = null,
)
