/*
 * Defines a continue_watching row keyed by episodeId and profileSk together, so one profile holds
 * at most one row per episode.
 */
package com.zaldedex.tabii.data.local.entity

import androidx.room.Entity
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel

@Entity(primaryKeys = ["episodeId","profileSk"], tableName = "continue_watching")
data class CWEntity(
    var showId: String,
    var episodeId: Int,
    var data: AddToContinueWatchingListDataModel,
    var profileSk: String,
    var isCwSend : Int,
)
