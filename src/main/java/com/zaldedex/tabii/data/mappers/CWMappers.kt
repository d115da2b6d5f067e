package com.zaldedex.tabii.data.mappers

import com.zaldedex.tabii.data.local.entity.CWEntity
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel

/**
 * showId is stored as its string form, isCwSend starts at 0, and the whole request model is kept in
 * data.
 */
fun AddToContinueWatchingListDataModel.toCWEntity(profileSk: String): CWEntity {
    return CWEntity(
        showId = this.showId.toString(),
        episodeId = this.episodeId,
        data = this,
        profileSk = profileSk,
        isCwSend = 0
    )
}
