/*
 * Snapshot of a live-stream response, a loading flag and an ApiError rather than plain text; null
 * and false mean idle.
 */
package com.zaldedex.tabii.android.mobile.viewstate.livechannelsqueue

import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamResponse

data class LiveChannelsState(
    val liveChannelsList: LiveStreamResponse? = null,
    val isLoading: Boolean = false,
    val error: ApiError? = null
)
