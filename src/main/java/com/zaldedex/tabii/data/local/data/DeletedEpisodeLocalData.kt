/*
 * Stores, reads and clears records of offline episodes deleted per profile by delegating each
 * suspend call to OfflineDeletedEpisodeDao. Every read and delete takes profileSk, while inserts
 * take whole entities as given.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.DeletedEpisodeDataContract
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity

import javax.inject.Inject

class DeletedEpisodeLocalData @Inject constructor(
    private val offlineDeletedEpisodeDao: OfflineDeletedEpisodeDao
) : DeletedEpisodeDataContract.LocalData {

    override suspend fun insertEpisode(offlineDeletedEpisodeList: List<OfflineDeletedEpisodeEntity>) {
        offlineDeletedEpisodeDao.insert(offlineDeletedEpisodeList)
    }

    override suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String): List<OfflineDeletedEpisodeEntity> {
        return offlineDeletedEpisodeDao.getOfflineDeletedEpisodesByProfile(profileSk)
    }

    /**
     * The argument order here is profileSk, episodeId, showId, unlike EpisodeLocalData's
     * profileSk, showId, episodeId, so swapped ids would compile unnoticed.
     */
    override suspend fun deleteEpisode(profileSk: String, episodeId: String, showId: String) {
        offlineDeletedEpisodeDao.deleteEpisode(profileSk, episodeId, showId)
    }

    override suspend fun deleteAllEpisodes(profileSk: String) {
        offlineDeletedEpisodeDao.deleteAllEpisodes(profileSk)
    }
}
