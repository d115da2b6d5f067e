/*
 * Wraps a broadcast response whose data is a nullable, reassignable list of TvGuideEpisode
 * entries.
 */
package com.zaldedex.tabii.data.remote.response.channelbroadcast

import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode

data class ChannelBroadcastResponse(
    var data: List<TvGuideEpisode>?
)
