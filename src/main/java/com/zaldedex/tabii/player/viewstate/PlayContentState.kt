/*
 * Holds one immutable snapshot of playback loading state: a loading flag, the fetched content, the
 * prepared media source, factory or item, and error details.
 */
package com.zaldedex.tabii.player.viewstate

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource

import com.zaldedex.tabii.core.network.ApiError

import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent

/**
 * Every field has a default, so PlayContentState() is an idle state, and copy() builds each later
 * state.
 */
data class PlayContentState (
    val isLoading: Boolean = false,
    val data: PlayerMediaContent? = null,
    val error: String? = null,
    val mediaSource: MediaSource? = null,
    val mediaSourceFactory: MediaSource.Factory? = null,
    val mediaItem: MediaItem? = null,
    val apiError: Triple<ApiError, String, String>? = null)
