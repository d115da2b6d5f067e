/*
 * Persists downloaded (offline) episode rows by forwarding each suspend call to OfflineEpisodeDao,
 * which does all querying. Most methods scope rows by profileSk and showId, sometimes narrowed by
 * episode or season. The manifestUrl-keyed methods, the global getters, updateOfflineEpisodes and
 * deleteAllEpisodes take no profileSk. Only deleteProfileEpisodes combines two DAO calls, reading
 * rows before deleting by their show ids.
 */
package com.zaldedex.tabii.data.local.data

import com.zaldedex.tabii.data.contract.EpisodeDataContract
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState

import javax.inject.Inject

class EpisodeLocalData @Inject constructor(
    private val offlineEpisodeDao: OfflineEpisodeDao
) : EpisodeDataContract.LocalData {

    /**
     * Stores a single entity; what happens on a duplicate key is decided by the DAO's insert.
     */
    override suspend fun insertEpisode(offlineEpisodeEntity: OfflineEpisodeEntity) {
        offlineEpisodeDao.insert(offlineEpisodeEntity)
    }

    override suspend fun getProfileEpisodes(profileSk: String): List<OfflineEpisodeEntity> {
        return offlineEpisodeDao.getProfileOfflineEpisodes(profileSk)
    }

    override suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int {
        return offlineEpisodeDao.getUncompletedOfflineEpisodesCount(profileSk)
    }

    override suspend fun getShowEpisodes(profileSk: String,showId: String): List<OfflineEpisodeEntity> {
        return offlineEpisodeDao.getShowOfflineEpisodes(profileSk,showId)
    }

    /**
     * Although it sits on the episode source, it returns OfflineDeletedEpisodeEntity rows, queried
     * through OfflineEpisodeDao rather than OfflineDeletedEpisodeDao.
     */
    override suspend fun getShowOfflineDeletedEpisodesWithSeasonNumber(
        profileSk: String,
        showId: String,
        seasonNumber: Int
    ): List<OfflineDeletedEpisodeEntity> {
        return offlineEpisodeDao.getShowOfflineDeletedEpisodesWithSeasonNumber(profileSk, showId, seasonNumber)
    }

    /**
     * The nullable result is passed on unchanged, so callers must handle a missing episode.
     */
    override suspend fun getEpisode(profileSk: String,showId: String, episodeId: String): OfflineEpisodeEntity? {
        return offlineEpisodeDao.getOfflineEpisode(profileSk,showId, episodeId)
    }

    /**
     * Rows are matched by manifestUrl alone, not profile or ids; downloadProgress and size reach
     * the DAO with no range check or conversion here.
     */
    override suspend fun updateOfflineEpisodeByManifestUrl(
        manifestUrl: String,
        downloadState: DownloadState,
        downloadProgress: Float,
        size: Double
    ) {
        return offlineEpisodeDao.updateOfflineEpisodeByManifestUrl(manifestUrl,downloadState,downloadProgress, size)
    }

    override suspend fun getOfflineEpisodeByManifestUrl(manifestUrl: String): OfflineEpisodeEntity? {
        return offlineEpisodeDao.getOfflineEpisodeByManifestUrl(manifestUrl)
    }

    override suspend fun getOfflineEpisodes(): List<OfflineEpisodeEntity> {
        return offlineEpisodeDao.getOfflineEpisodes()
    }

    override suspend fun getOfflineExpireEpisodes(): List<OfflineEpisodeEntity> {
        return offlineEpisodeDao.getOfflineExpireEpisodes()
    }

    override suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>) {
        return offlineEpisodeDao.updateOfflineEpisodes(offlineEpisodeEntities)
    }

    override suspend fun deleteEpisode(profileSk: String,showId: String, episodeId: String) {
        offlineEpisodeDao.deleteEpisode(profileSk,showId, episodeId)
    }

    override suspend fun deleteShowsEpisode(profileSk: String, showId: String) {
        offlineEpisodeDao.deleteShowEpisodes(profileSk, showId)
    }

    /**
     * Clears offline episodes for all profiles, unlike deleteProfileEpisodes, which is limited to
     * one profileSk.
     */
    override suspend fun deleteAllEpisodes() {
        offlineEpisodeDao.deleteAllEpisodes()
    }

    override suspend fun deleteShowsEpisodeList(profileSk: String, showId: String, episodeIdList: List<String>) {
        offlineEpisodeDao.deleteEpisodeList(profileSk, showId, episodeIdList)
    }

    override suspend fun deleteEpisodesWithShowDetailList(profileSk: String, showIdList: List<String>) {
        offlineEpisodeDao.deleteEpisodesWithShowDetailList(profileSk, showIdList)
    }

    override suspend fun deleteShowsEpisodeWithSeasonNumber(profileSk: String, showId: String, seasonNumber: Int) {
        offlineEpisodeDao.deleteShowEpisodesWithSeasonNumber(profileSk, showId,seasonNumber)
    }

    /**
     * Reads the profile's rows, maps each to its showId and deletes by that list, e.g. rows for
     * shows A, A, B give [A, A, B], so every show the profile holds is targeted; a profile with no
     * rows passes an empty list.
     */
    override suspend fun deleteProfileEpisodes(profileSk: String) {
        offlineEpisodeDao.deleteEpisodesWithShowDetailList(profileSk, offlineEpisodeDao.getProfileOfflineEpisodes(profileSk).map { it.showId })
    }

    override suspend fun countEpisodeByShow(profileSk: String, showId: String): Int {
        return offlineEpisodeDao.countEpisodeById(profileSk,showId)
    }

    override suspend fun sumEpisodeByShow(profileSk: String, showId: String): Double {
        return offlineEpisodeDao.sumEpisodeById(profileSk,showId)
    }

    /**
     * seasonNumber may be null and is forwarded as is; how null is matched depends on the DAO
     * query.
     */
    override suspend fun getEpisodesBySeasonNumber(profileSk: String,showId: String, seasonNumber: Int?): List<OfflineEpisodeEntity> {
        return offlineEpisodeDao.getEpisodesBySeasonNumber(profileSk,showId, seasonNumber)
    }

    /**
     * size and remainingDays may be null and are forwarded unchanged, so the DAO handles nulls.
     * The row is selected by profileSk and episodeId without showId.
     */
    override suspend fun updateEpisodeKeySetIdAndManifest(
        profileSk: String,
        episodeId: String,
        keySetId: String,
        manifestUrl: String,
        contentType: String,
        size:Double?,
        remainingDays: Int?,
        downloadState: DownloadState
    ) {
        offlineEpisodeDao.updateEpisodeKeySetIdAndManifest(profileSk,episodeId,keySetId,manifestUrl,contentType,size,remainingDays, downloadState)
    }
}
