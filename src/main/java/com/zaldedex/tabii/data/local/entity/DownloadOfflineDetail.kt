/*
 * This is not a Room table. It pairs an offline episode with Compose state, so toggling
 * isSelectedForDelete recomposes any UI that reads it.
 */
package com.zaldedex.tabii.data.local.entity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class DownloadOfflineDetail(
    val offlineEpisodeEntity: OfflineEpisodeEntity? = null,
    var isSelectedForDelete: MutableState<Boolean> = mutableStateOf(false)
)
