package com.zaldedex.tabii.data.local.entity

import androidx.room.Entity

/**
 * The composite key keeps one row per profile, episode and show. Here episodeId is a String.
 */
@Entity(tableName = "offlineDeletedEpisode", primaryKeys = ["profileSk","episodeId","showId"])
data class OfflineDeletedEpisodeEntity (
    var profileSk: String,
    var episodeId: String,
    var showId: String,
)
