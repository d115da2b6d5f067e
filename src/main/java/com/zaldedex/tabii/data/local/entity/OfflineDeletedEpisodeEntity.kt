package com.zaldedex.tabii.data.local.entity

import androidx.room.Entity

/**
 * The composite key keeps one row per profile and episode. Here episodeId is a String.
 */
@Entity(tableName = "offline_deleted_episodes", primaryKeys = ["profileSk","episodeId"])
data class OfflineDeletedEpisodeEntity (
    var profileSk: String,
    var episodeId: String,
    var showId: String,
)
