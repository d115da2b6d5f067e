/*
 * Serves the show page in two ways: it fetches a show's detail from the network as a Flow of
 * NetworkResult, and it reads and writes offline download records through ShowPageRepository,
 * keyed by profileSk and showId. Offline state has two parts: a show detail entity that holds the
 * page structure of seasons and episodes, and separate per-episode rows. addDBQueue writes both
 * parts. Most nullable-key read methods first load the show detail and return null when it or its
 * page data is absent, and only then query episode rows. deleteCannotDownload removes an episode
 * and then drops the show detail once nothing is left for that show.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.episodeExist
import com.zaldedex.tabii.data.extensions.findEpisodeIndex
import com.zaldedex.tabii.data.extensions.findSeasonIndex
import com.zaldedex.tabii.data.extensions.insertEpisodeInSeason
import com.zaldedex.tabii.data.extensions.toOfflineEpisodeEntity
import com.zaldedex.tabii.data.extensions.updateEpisode
import com.zaldedex.tabii.data.local.entity.DownloadOfflineDetail
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.repository.ShowPageRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected repository, so every result reflects the repository at call
 * time.
 */
class GetShowPageUseCase @Inject constructor(private val repository: ShowPageRepository) {

    /**
     * Returns a cold flow, so the repository call runs only when the flow is collected and runs
     * again on each collection. Each collection emits one value on success or on the two caught
     * failures. Exceptions of any other type propagate to the collector.
     */
    operator fun invoke(showId: String): Flow<NetworkResult<ShowPageDetail>> {
        return flow {
            try {
                emit(repository.getShowPageDetail(showId = showId))
            } catch (throwable: HttpException) {
                // Glide's HttpException carries the HTTP status code, and it is copied into the
                // failure here; the IOException branch below has no code to pass.
                emit(NetworkResult.Failure(statusCode = throwable.statusCode, exception = throwable))
            } catch (throwable: IOException) {
                emit(
                    NetworkResult.Failure(exception = throwable)
                )
            }
        }
    }

    /**
     * Writes in a fixed order: the episode row first, when the episode is non-null and maps to an
     * entity, and then the show detail. A new show is stored exactly as passed in, so its page
     * holds the episode only if the caller put it there. For a known show, the stored seasons list
     * is changed in place and the stored entity is saved again. From the incoming entity, only its
     * season count is used.
     */
    suspend fun addDBQueue(offlineShowDetail: OfflineShowDetailEntity, episode: Episode?, baseUrl: String) {

        episode?.let {
            val offlineEpisode = it.toOfflineEpisodeEntity(offlineShowDetail, baseUrl)
            if (offlineEpisode != null)
                repository.insertOfflineEpisode(offlineEpisode)
        }

        // Check if the show exists in the offline_show_detail table
        if (!repository.hasOfflineShowDetail(offlineShowDetail.profileSk, offlineShowDetail.showId)) {
            // Show doesn't exist, add it to the database
            repository.insertOfflineShowDetail(offlineShowDetail)
        } else {
            // Show exists, update its show_page_detail with the episode
            // Get the existing show detail
            val existingDetail = repository.getOfflineShowDetail(offlineShowDetail.profileSk, offlineShowDetail.showId)

            // Update the seasons structure with the new episode
            existingDetail?.showPageDetail?.data?.seasons?.let { seasons ->
                if (!seasons.episodeExist(episode)) {
                    // The season count passed here comes from the incoming detail, not from the
                    // stored one being modified.
                    seasons.insertEpisodeInSeason(
                        episode,
                        offlineShowDetail.showPageDetail?.data?.seasons?.size
                    )
                } else {
                    seasons.updateEpisode(episode)
                }
            }
            // Saves the modified stored entity through the same insert call used for new shows.
            existingDetail?.let { repository.insertOfflineShowDetail(it) }
        }

    }

    /**
     * Goes through the insert call, so inserting and updating share one repository path.
     */
    suspend fun updateOfflineShowDetail(showDetailEntity: OfflineShowDetailEntity){
        repository.insertOfflineShowDetail(showDetailEntity)
    }

    suspend fun updateOfflineEpisode(episodeEntity: OfflineEpisodeEntity){
        repository.insertOfflineEpisode(episodeEntity)
    }

    /**
     * Resolves the Episode from the stored show page structure, not from episode rows. For
     * non-series content it returns currentContent and ignores the entity argument. For a series
     * it finds the season by seasonNumber and then the episode by episodeNumber. A failed step at
     * any point yields null.
     */
    suspend fun getOfflineEpisode(profileSk: String?, showId: String?, offlineEpisodeEntity: OfflineEpisodeEntity?): Episode? {
        return if (profileSk != null && showId != null) {
            val offlineShowDetail = repository.getOfflineShowDetail(profileSk, showId)
            val showPageDetail = offlineShowDetail?.showPageDetail?.data
            if (showPageDetail == null) {
                null // No show page detail available
            } else if (showPageDetail.contentType != ContentType.SERIES.type) {

                showPageDetail.currentContent
            } else {
                val seasonNumber = offlineEpisodeEntity?.seasonNumber
                // seasonNumber may be null here and is still passed to findSeasonIndex.
                val seasonIndex = showPageDetail.seasons?.findSeasonIndex(seasonNumber)

                if (seasonIndex == null) {
                    null
                } else {
                    val season = showPageDetail.seasons?.get(seasonIndex)
                    val episodeNumber = offlineEpisodeEntity?.episodeNumber

                    if (episodeNumber == null) {
                        null
                    } else {
                        val episodeIndex = season?.findEpisodeIndex(episodeNumber)

                        if (episodeIndex == null) {
                            null
                        } else {
                            // Reaching this branch means season is non-null, because a null season
                            // would have made episodeIndex null.
                            season.episodes?.get(episodeIndex)
                        }
                    }
                }
            }
        } else {
            null // Profile SK or show ID is missing
        }
    }


    /**
     * Rows are sorted by episodeNumber (nulls first, stable) before groupBy, which keeps encounter
     * order. Each season list is therefore in episode order, and keys appear in the order of each
     * season's first sorted row. Example: rows (s1,e2), (s2,e1), (s1,e1) sort to (s2,e1), (s1,e1),
     * (s1,e2), giving {2:[e1], 1:[e1,e2]}. With no rows the result is an empty map, not null.
     */
    suspend fun getOfflineEpisodes(profileSk: String?, showId: String?): Map<Int?, List<OfflineEpisodeEntity>>? {

        return if (profileSk != null && showId != null) {
            val offlineShowDetail = repository.getOfflineShowDetail(profileSk, showId)
            val showPageDetail = offlineShowDetail?.showPageDetail?.data
            if (showPageDetail == null) {
                null // No show page detail available
            } else {

                // The show detail only gates this query; the rows are not checked against its
                // seasons.
                val showOfflineEpisodeEntities = repository.getShowOfflineEpisodeEntities(profileSk = profileSk, showId = showId)

                showOfflineEpisodeEntities.sortedBy { it.episodeNumber }.groupBy { it.seasonNumber }
            }
        } else {
            null // Profile SK or show ID is missing
        }
    }

    /**
     * Applies the same gate as above but returns the rows unsorted, in repository order.
     */
    suspend fun getOfflineEpisodesAsList(profileSk: String?, showId: String?): List<OfflineEpisodeEntity>? {

        return if (profileSk != null && showId != null) {
            val offlineShowDetail = repository.getOfflineShowDetail(profileSk, showId)
            val showPageDetail = offlineShowDetail?.showPageDetail?.data
            if (showPageDetail == null) {
                null // No show page detail available
            } else {

                repository.getShowOfflineEpisodeEntities(profileSk = profileSk, showId = showId)
            }
        } else {
            null // Profile SK or show ID is missing
        }
    }


    /**
     * Applies the same show detail gate and then returns the deleted-episode rows for a single
     * season.
     */
    suspend fun getOfflineDeletedEpisodesWithSeasonNumberAsList(profileSk: String?, showId: String?, seasonNumber:Int): List<OfflineDeletedEpisodeEntity>? {

        return if (profileSk != null && showId != null) {
            val offlineShowDetail = repository.getOfflineShowDetail(profileSk, showId)
            val showPageDetail = offlineShowDetail?.showPageDetail?.data
            if (showPageDetail == null) {
                null // No show page detail available
            } else {

                repository.getShowOfflineDeletedEpisodesWithSeasonNumber(profileSk = profileSk, showId = showId,seasonNumber= seasonNumber)
            }
        } else {
            null // Profile SK or show ID is missing
        }
    }

    /**
     * Wraps each row in DownloadOfflineDetail and then sorts and groups like getOfflineEpisodes.
     * Keys come from the wrapped entity and can be null. groupBy never yields a null list, even
     * though the value type allows it.
     */
    suspend fun getDetailOfflineEpisodes(profileSk: String?, showId: String?): Map<Int?, List<DownloadOfflineDetail>?>? {

        return if (profileSk != null && showId != null) {
            val offlineShowDetail = repository.getOfflineShowDetail(profileSk, showId)
            val showPageDetail = offlineShowDetail?.showPageDetail?.data
            if (showPageDetail == null) {
                null // No show page detail available
            } else {

                val showOfflineEpisodeEntities = repository.getShowOfflineEpisodeEntities(profileSk = profileSk, showId = showId)
                showOfflineEpisodeEntities.map { DownloadOfflineDetail(it) }.sortedBy { it.offlineEpisodeEntity?.episodeNumber}.groupBy { it.offlineEpisodeEntity?.seasonNumber }
            }
        } else {
            null // Profile SK or show ID is missing
        }
    }

    /**
     * Makes two extra repository queries per show, a count and a size sum, and writes the results
     * into the returned entities. totalSize stays null when the sum query returns null.
     */
    suspend fun getOfflineShowDetailList(profileSk: String): List<OfflineShowDetailEntity> {
         val offlineShows = repository.getOfflineShowDetailList(profileSk)
         // Calculate total episode count for each show
         offlineShows.forEach { show ->
             val count = countEpisodeByShow(profileSk, show.showId)
             show.totalEpisodeCount = count
             show.totalSize=  sumEpisodeByShow(profileSk, show.showId)
         }

         return offlineShows
    }

    /**
     * Works across all profiles and uses each show's own profileSk for its count and sum.
     */
    suspend fun getAllOfflineShowDetailList(): List<OfflineShowDetailEntity> {
        val offlineShows = repository.getAllOfflineShowDetailList()
        // Calculate total episode count for each show
        offlineShows.forEach { show ->
            val count = countEpisodeByShow(show.profileSk, show.showId)
            show.totalEpisodeCount = count
            show.totalSize=  sumEpisodeByShow(show.profileSk, show.showId)
        }
        return offlineShows
    }

    suspend fun getOfflineShowDetail(profileSk: String, id: String): OfflineShowDetailEntity?{
        return repository.getOfflineShowDetail(profileSk, id)
    }

    suspend fun getEpisode(profileSk: String, showId: String, episodeId: String): OfflineEpisodeEntity?{
        return repository.getEpisode(profileSk, showId, episodeId)
    }

    /**
     * Updates the row or rows whose manifest URL matches, setting state, progress and size in one
     * call.
     */
    suspend fun updateOfflineEpisodeByManifestUrl(manifestUrl: String, downloadState: DownloadState, downloadProgress: Float, size: Double){
        repository.updateOfflineEpisodeByManifestUrl(manifestUrl = manifestUrl, downloadState = downloadState, downloadProgress = downloadProgress, size = size)
    }

    suspend fun getEpisodeIdByManifestUrl(manifestUrl: String): String?{
        return repository.getEpisodeIdByManifestUrl(manifestUrl = manifestUrl)
    }

    suspend fun deleteOfflineShowDetail(profileSk: String, id: String){
        repository.deleteOfflineShowDetail(profileSk = profileSk, id = id)
    }

    suspend fun deleteOfflineShowDetailList(profileSk: String,showIdList: List<String>){
        repository.deleteOfflineShowDetailList(profileSk,showIdList)
    }

    suspend fun deleteOfflineShowDetailWithSeasonNumber(profileSk: String, id: String, seasonNumber:Int) {
        repository.deleteOfflineShowDetailWithSeasonNumber(profileSk = profileSk, id = id, seasonNumber = seasonNumber)
    }

    suspend fun deleteOfflineEpisode(profileSk: String, episodeId: String, showId: String){
        repository.deleteOfflineEpisode(profileSk = profileSk, episodeId = episodeId, showId = showId)
    }

    /**
     * The repository takes showId before the id list, the reverse of this method's parameter
     * order.
     */
    suspend fun deleteOfflineEpisodeList(profileSk: String, episodeIdList:List<String>, showId: String){
        repository.deleteOfflineEpisodeList(profileSk, showId, episodeIdList)
    }

    suspend fun countEpisodeByShow(profileSk: String, showId: String): Int{
        return repository.countEpisodeByShow(profileSk = profileSk, showId = showId)
    }

    /**
     * seasonNumber may be null and is passed to the repository as is.
     */
    suspend fun getEpisodesBySeasonNumber(profileSk: String, showId: String, seasonNumber:Int?): List<OfflineEpisodeEntity>{
        return repository.getEpisodesBySeasonNumber(profileSk = profileSk, showId = showId, seasonNumber = seasonNumber)
    }

    suspend fun sumEpisodeByShow(profileSk: String, showId: String): Double?{
        return repository.sumEpisodeByShow(profileSk = profileSk, showId = showId)
    }

    suspend fun getProfilesOfflineEpisodes(profileSk: String): List<OfflineEpisodeEntity>{
        return repository.getProfilesOfflineEpisodes(profileSk = profileSk)
    }

    suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int{
        return repository.getUncompletedOfflineEpisodesCount(profileSk = profileSk)
    }

    /**
     * Sets the key set id, manifest URL, content type, size, remaining days and state of one
     * episode row in a single repository call.
     */
    suspend fun updateEpisodeKeySetIdAndManifest(profileSk: String, episodeId: String, keySetId: String,manifestUrl: String, contentType: String, size: Double?,remainingDays:Int?,downloadState:DownloadState){
        return repository.updateEpisodeKeySetIdAndManifest(profileSk, episodeId, keySetId,manifestUrl, contentType, size,remainingDays, downloadState)
    }

    suspend fun insertEpisode(offlineDeletedEpisodeList:List<OfflineDeletedEpisodeEntity>){
        return repository.insertEpisode(offlineDeletedEpisodeList)
    }

    suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String):List<OfflineDeletedEpisodeEntity>{
        return repository.getOfflineDeletedEpisodesByProfile(profileSk = profileSk)
    }

    suspend fun deleteEpisode(profileSk: String,episodeId: String,showId: String){
        return repository.deleteEpisode(profileSk, episodeId, showId)
    }

    suspend fun deleteAllEpisodes(profileSk: String){
        return repository.deleteAllEpisodes(profileSk)
    }

    suspend fun getOfflineEpisodes():List<OfflineEpisodeEntity>{
        return repository.getOfflineEpisodes()
    }

    suspend fun getOfflineExpireEpisodes():List<OfflineEpisodeEntity>{
        return repository.getOfflineExpireEpisodes()
    }

    suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>){
        return repository.updateOfflineEpisodes(offlineEpisodeEntities = offlineEpisodeEntities)
    }

    suspend fun clearAllDownloadedData(){
        return repository.clearAllDownloadedData()
    }

    /**
     * Deletes the episode before measuring the show, so the size sum and the count that follow
     * exclude it. Example: if no rows remain, the sum is null and becomes 0 and the count is 0, so
     * the show detail is deleted too.
     */
    suspend fun deleteCannotDownload(offlineEpisodeEntity: OfflineEpisodeEntity){
        deleteEpisode(offlineEpisodeEntity.profileSk, offlineEpisodeEntity.episodeId, offlineEpisodeEntity.showId)

        val sumEpisodeByShow = sumEpisodeByShow(offlineEpisodeEntity.profileSk, offlineEpisodeEntity.showId)
        // The size sum is truncated to Int before the check, and a null sum is treated the same as
        // zero. The detail is also kept while any episode row remains for the show, whatever its
        // size, so it is deleted only when no episodes are left.
        if ((sumEpisodeByShow?.toInt() ?: 0) >= 1 ||
            countEpisodeByShow(offlineEpisodeEntity.profileSk, offlineEpisodeEntity.showId) >= 1) {
            // Show still has downloaded data, keep its detail
            return
        }

        // Reached only when the truncated size sum is below 1 and no episode rows remain.
        deleteOfflineShowDetail(offlineEpisodeEntity.profileSk, offlineEpisodeEntity.showId)
    }
}
