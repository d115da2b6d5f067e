/*
 * Declares the local store of deleted offline episodes as OfflineDeletedEpisodeEntity rows. They
 * are read and cleared per profileSk and removed singly by profile, episode and show ids.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity

class DeletedEpisodeDataContract {

    interface LocalData {
        /**
         * Inserts a whole list in one suspend call.
         */
        suspend fun insertEpisode(offlineDeletedEpisodeList: List<OfflineDeletedEpisodeEntity>)
        suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String): List<OfflineDeletedEpisodeEntity>
        suspend fun deleteAllEpisodes(profileSk: String)
        suspend fun deleteEpisode(profileSk: String, episodeId: String, showId: String)
    }
}
