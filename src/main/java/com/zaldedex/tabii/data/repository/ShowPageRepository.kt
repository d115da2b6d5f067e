/*
 * Combines one remote source of show details with four local stores: offline show details,
 * downloaded episodes, continue-watching rows and deleted-episode records. Every store is keyed by
 * a profileSk together with a show id. Most methods pass a single call through to one store. The
 * composite methods keep the stores in step. Removing a show clears its episodes and
 * continue-watching rows before the detail row. Removing episodes, or changing a download's state,
 * reloads the show detail, sets its downloadState and writes it back through
 * insertOfflineShowDetail.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ShowPageDataContract
import com.zaldedex.tabii.data.extensions.getDownloadedEpisodes
import com.zaldedex.tabii.data.local.data.ContinueWatchingLocalData
import com.zaldedex.tabii.data.local.data.DeletedEpisodeLocalData
import com.zaldedex.tabii.data.local.data.EpisodeLocalData
import com.zaldedex.tabii.data.local.data.ShowPageLocalData
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import com.zaldedex.tabii.data.remote.data.ShowPageRemoteData
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

import javax.inject.Inject

/**
 * Holds no state of its own beyond the five injected sources, so each call's result depends only
 * on what those sources return.
 */
class ShowPageRepository @Inject constructor(
    private val remote: ShowPageRemoteData,
    private val local: ShowPageLocalData,
    private val localEpisode: EpisodeLocalData,
    private val localCW: ContinueWatchingLocalData,
    private val localDeletedEpisode: DeletedEpisodeLocalData
) : ShowPageDataContract.Repository {

    /**
     * This is the only method that reaches the remote source, and its NetworkResult is returned
     * unchanged to the caller.
     */
    override suspend fun getShowPageDetail(showId: String): NetworkResult<ShowPageDetail> {
        return remote.getShowPageDetail(showId = showId)
    }

    override suspend fun insertOfflineShowDetail(offlineShowDetail: OfflineShowDetailEntity) {
        local.insertOfflineShowDetail(offlineShowDetail = offlineShowDetail)
    }

    override suspend fun getOfflineShowDetailList(profileSk: String): List<OfflineShowDetailEntity> {
        return local.getOfflineShowDetailList(profileSk = profileSk)
    }

    override suspend fun getAllOfflineShowDetailList(): List<OfflineShowDetailEntity> {
        return local.getAllOfflineShowDetailList()
    }

    override suspend fun getOfflineShowDetail(profileSk: String, id: String): OfflineShowDetailEntity? {
        return local.getOfflineShowDetail(profileSk = profileSk, id = id)
    }

    /**
     * Removes the show's episodes and continue-watching rows for this profile before the detail
     * row itself. Deleted-episode records for the show are left in place.
     */
    override suspend fun deleteOfflineShowDetail(profileSk: String, id: String) {
        localEpisode.deleteShowsEpisode(profileSk = profileSk, showId = id)
        localCW.deleteShowCW(profileSk = profileSk, showId = id)
        local.deleteOfflineShowDetail(profileSk = profileSk, id = id)
    }

    /**
     * Clears episodes, continue-watching rows and show details for every profile at once.
     * Deleted-episode records are not cleared here.
     */
    override suspend fun clearAllDownloadedData() {
        localEpisode.deleteAllEpisodes()
        localCW.deleteAllCW()
        local.deleteAllShowDetail()
    }

    /**
     * This is the batch form of deleteOfflineShowDetail and applies the same three deletions in
     * the same order. The same showIdList is handed to each store.
     */
    override suspend fun deleteOfflineShowDetailList(
        profileSk: String,
        showIdList: List<String>
    ) {
        localEpisode.deleteEpisodesWithShowDetailList(profileSk = profileSk, showIdList = showIdList)
        localCW.deleteShowDetailListCW(profileSk = profileSk, showIdList = showIdList)
        local.deleteOfflineShowDetailList(profileSk = profileSk, showIdList = showIdList)
    }

    /**
     * Only the episodes of the given season are removed, and the show detail is kept. If a detail
     * row exists, its state is forced to DOWNLOADED whatever it was before and then written back.
     * If no detail row exists, only the episode deletion happens. For example, deleting season 2
     * of a show with seasons 1 and 2 leaves the season 1 episodes and a DOWNLOADED detail.
     */
    override suspend fun deleteOfflineShowDetailWithSeasonNumber(profileSk: String, id: String, seasonNumber: Int) {
        localEpisode.deleteShowsEpisodeWithSeasonNumber(profileSk = profileSk, showId = id, seasonNumber = seasonNumber)
        local.getOfflineShowDetail(profileSk = profileSk, id = id)?.apply {
            downloadState = DownloadState.DOWNLOADED
        }?.let {
            local.insertOfflineShowDetail(offlineShowDetail = it)
        }
    }

    /**
     * This method is not an override, so it is reachable only through this class and not through
     * the contract. A null seasonNumber is passed on to the episode store as it is.
     */
    suspend fun getEpisodesBySeasonNumber(profileSk: String, showId: String, seasonNumber: Int?): List<OfflineEpisodeEntity> {
        return localEpisode.getEpisodesBySeasonNumber(profileSk = profileSk, showId = showId, seasonNumber = seasonNumber)
    }

    override suspend fun getProfilesOfflineEpisodes(profileSk: String): List<OfflineEpisodeEntity> {
        return localEpisode.getProfileEpisodes(profileSk = profileSk)
    }

    override suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int {
        return localEpisode.getUncompletedOfflineEpisodesCount(profileSk = profileSk)
    }

    /**
     * Despite the name, this stores deleted-episode records, not downloaded episodes.
     */
    override suspend fun insertEpisode(offlineDeletedEpisodeList: List<OfflineDeletedEpisodeEntity>) {
        localDeletedEpisode.insertEpisode(offlineDeletedEpisodeList)
    }

    override suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String): List<OfflineDeletedEpisodeEntity> {
        return localDeletedEpisode.getOfflineDeletedEpisodesByProfile(profileSk = profileSk)
    }

    /**
     * Removes one deleted-episode record, then applies the same DOWNLOADED reset to the show
     * detail as the other removal methods.
     */
    override suspend fun deleteEpisode(
        profileSk: String,
        episodeId: String,
        showId: String
    ) {
        localDeletedEpisode.deleteEpisode(
            profileSk = profileSk,
            episodeId = episodeId,
            showId = showId
        )
        local.getOfflineShowDetail(profileSk = profileSk, id = showId)?.apply {
            downloadState = DownloadState.DOWNLOADED
        }?.let {
            local.insertOfflineShowDetail(offlineShowDetail = it)
        }
    }

    /**
     * Clears every deleted-episode record of the profile. Downloaded episodes and show details are
     * untouched.
     */
    override suspend fun deleteAllEpisodes(
        profileSk: String
    ) {
        localDeletedEpisode.deleteAllEpisodes(profileSk = profileSk)
    }

    override suspend fun getOfflineEpisodes(): List<OfflineEpisodeEntity> {
        return localEpisode.getOfflineEpisodes()
    }

    override suspend fun getOfflineExpireEpisodes(): List<OfflineEpisodeEntity> {
        return localEpisode.getOfflineExpireEpisodes()
    }

    override suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>) {
        localEpisode.updateOfflineEpisodes(offlineEpisodeEntities = offlineEpisodeEntities)
    }

    /**
     * Deletes one downloaded episode, then marks the show detail DOWNLOADED if one exists, in the
     * same way as the season deletion.
     */
    override suspend fun deleteOfflineEpisode(profileSk: String, episodeId: String, showId: String) {
        localEpisode.deleteEpisode(profileSk = profileSk, episodeId = episodeId, showId = showId)
        local.getOfflineShowDetail(profileSk = profileSk, id = showId)?.apply {
            downloadState = DownloadState.DOWNLOADED
        }?.let {
            local.insertOfflineShowDetail(offlineShowDetail = it)
        }
    }

    /**
     * This is the list form of deleteOfflineOfflineEpisode's pattern: episodes are matched by id
     * within the one show, and the detail gets the same DOWNLOADED reset once.
     */
    override suspend fun deleteOfflineEpisodeList(profileSk: String, showId: String, episodeIdList: List<String>) {
        localEpisode.deleteShowsEpisodeList(profileSk = profileSk, showId = showId, episodeIdList = episodeIdList)
        local.getOfflineShowDetail(profileSk = profileSk, id = showId)?.apply {
            downloadState = DownloadState.DOWNLOADED
        }?.let {
            local.insertOfflineShowDetail(offlineShowDetail = it)
        }
    }

    /**
     * Requires a stored show detail for this profile and show; when none exists, the !! throws a
     * NullPointerException. The stored episode entities are turned into Episode values through
     * getDownloadedEpisodes, with the detail supplied.
     */
    override suspend fun getShowOfflineEpisodes(profileSk: String, showId: String): List<Episode> {
        val offlineShowDetail = local.getOfflineShowDetail(profileSk = profileSk, id = showId)
        val offlineEpisodes = localEpisode.getShowEpisodes(profileSk = profileSk, showId = showId)
        return offlineEpisodes.getDownloadedEpisodes(offlineShowDetail!!)
    }

    override suspend fun getShowOfflineDeletedEpisodesWithSeasonNumber(profileSk: String, showId: String, seasonNumber: Int): List<OfflineDeletedEpisodeEntity> {
        return localEpisode.getShowOfflineDeletedEpisodesWithSeasonNumber(profileSk = profileSk, showId = showId, seasonNumber = seasonNumber)
    }

    override suspend fun getEpisode(profileSk: String, showId: String, episodeId: String): OfflineEpisodeEntity? {
        return localEpisode.getEpisode(profileSk = profileSk, showId = showId, episodeId = episodeId)
    }

    /**
     * The episode row matched by manifest URL is updated first. Then that same row is read back to
     * learn its profileSk and showId, so the show detail can take on the same downloadState. If no
     * episode has that URL, the show detail is left as it was.
     */
    override suspend fun updateOfflineEpisodeByManifestUrl(
        manifestUrl: String,
        downloadState: DownloadState,
        downloadProgress: Float,
        size: Double
    ) {
        localEpisode.updateOfflineEpisodeByManifestUrl(manifestUrl = manifestUrl, downloadState = downloadState, downloadProgress = downloadProgress, size = size)
        localEpisode.getOfflineEpisodeByManifestUrl(manifestUrl)?.let {
            local.getOfflineShowDetail(profileSk = it.profileSk, id = it.showId)?.apply {
                // Inside apply, a plain downloadState would resolve to the method parameter, so
                // this. is needed to assign the detail's property.
                this.downloadState = downloadState
            }?.let { offlineShowDetail ->
                local.insertOfflineShowDetail(offlineShowDetail = offlineShowDetail)
            }
        }
    }

    /**
     * Requires an episode with this manifest URL; otherwise the !! throws a NullPointerException.
     */
    override suspend fun getEpisodeIdByManifestUrl(manifestUrl: String): String {
        return localEpisode.getOfflineEpisodeByManifestUrl(manifestUrl = manifestUrl)!!.episodeId
    }

    override suspend fun getShowOfflineEpisodeEntities(profileSk: String, showId: String): List<OfflineEpisodeEntity> {
        return localEpisode.getShowEpisodes(profileSk = profileSk, showId = showId)
    }

    override suspend fun insertOfflineEpisode(episodeEntity: OfflineEpisodeEntity) {
        localEpisode.insertEpisode(episodeEntity)
    }

    /**
     * This returns the episode store's count for the profile and show, with no filtering applied
     * here.
     */
    override suspend fun countEpisodeByShow(profileSk: String, showId: String): Int {
        return localEpisode.countEpisodeByShow(profileSk = profileSk, showId = showId)
    }

    /**
     * This returns the store's Double total for the profile and show as it is.
     */
    override suspend fun sumEpisodeByShow(profileSk: String, showId: String): Double {
        return localEpisode.sumEpisodeByShow(profileSk = profileSk, showId = showId)
    }

    /**
     * Every field is passed through unchanged, including null size and remainingDays. Unlike
     * updateOfflineEpisodeByManifestUrl, this does not copy downloadState onto the show detail.
     */
    override suspend fun updateEpisodeKeySetIdAndManifest(
        profileSk: String,
        episodeId: String,
        keySetId: String,
        manifestUrl: String,
        contentType: String,
        size: Double?,
        remainingDays: Int?,
        downloadState: DownloadState
    ) {
        localEpisode.updateEpisodeKeySetIdAndManifest(
            profileSk = profileSk,
            episodeId = episodeId,
            keySetId = keySetId,
            manifestUrl = manifestUrl,
            contentType = contentType,
            size = size,
            remainingDays = remainingDays,
            downloadState = downloadState
        )
    }

    /**
     * This asks the show-detail store directly, without loading the entity.
     */
    override suspend fun hasOfflineShowDetail(profileSk: String, showId: String): Boolean {
        return local.hasOfflineShowDetail(profileSk, showId)
    }

}
