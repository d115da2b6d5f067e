/*
 * Lists local operations for downloaded episodes held as OfflineEpisodeEntity rows, mostly keyed
 * by profileSk, showId and episodeId, with season numbers and id lists as wider selectors.
 * Download state reaches a row in one of two ways. updateEpisodeKeySetIdAndManifest addresses it
 * by profile and episode, while updateOfflineEpisodeByManifestUrl uses the manifest URL as the
 * only key. The contract also reads deleted-episode rows per show and season.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState

class EpisodeDataContract {
    interface LocalData {
        suspend fun insertEpisode(offlineEpisodeEntity: OfflineEpisodeEntity)
        /**
         * Returns stored episodes with no profile filter, like deleteAllEpisodes;
         * getProfileEpisodes and deleteProfileEpisodes are the profile-scoped forms.
         */
        suspend fun getOfflineEpisodes(): List<OfflineEpisodeEntity>
        suspend fun getOfflineExpireEpisodes(): List<OfflineEpisodeEntity>
        /**
         * Nullable return, so callers must handle a missing row.
         */
        suspend fun getEpisode(
            profileSk: String,
            showId: String,
            episodeId: String
        ): OfflineEpisodeEntity?
        suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int
        /**
         * Sets key set id, manifest URL, content type and download state in one call; size and
         * remainingDays may be null.
         */
        suspend fun updateEpisodeKeySetIdAndManifest(
            profileSk: String,
            episodeId: String,
            keySetId: String,
            manifestUrl: String,
            contentType: String,
            size: Double?,
            remainingDays: Int?,
            downloadState: DownloadState
        )
        suspend fun deleteEpisode(profileSk: String, showId: String,episodeId: String)
        suspend fun deleteProfileEpisodes(profileSk: String)
        suspend fun deleteAllEpisodes()
        suspend fun deleteShowsEpisodeWithSeasonNumber(profileSk: String, showId: String , seasonNumber: Int)
        suspend fun deleteShowsEpisode(profileSk: String, showId: String)
        suspend fun deleteShowsEpisodeList(profileSk: String, showId:String, episodeIdList: List<String>)
        suspend fun getShowEpisodes(profileSk: String, showId:String): List<OfflineEpisodeEntity>
        /**
         * Per show within one profile, returns the sum as a Double; countEpisodeByShow below
         * returns the count as an Int.
         */
        suspend fun sumEpisodeByShow(profileSk: String, showId: String): Double
        suspend fun countEpisodeByShow(profileSk: String, showId: String): Int
        suspend fun deleteEpisodesWithShowDetailList(profileSk: String, showIdList: List<String>)
        suspend fun getProfileEpisodes(profileSk: String): List<OfflineEpisodeEntity>
        /**
         * Looks up by manifest URL alone, with no profile, the same key that
         * updateOfflineEpisodeByManifestUrl uses.
         */
        suspend fun getOfflineEpisodeByManifestUrl(manifestUrl: String): OfflineEpisodeEntity?
        suspend fun getShowOfflineDeletedEpisodesWithSeasonNumber(profileSk: String, showId: String, seasonNumber: Int): List<OfflineDeletedEpisodeEntity>?
        suspend fun getEpisodesBySeasonNumber(
            profileSk: String,
            showId: String,
            seasonNumber: Int?
        ): List<OfflineEpisodeEntity>
        suspend fun updateOfflineEpisodeByManifestUrl(
            manifestUrl: String,
            downloadState: DownloadState,
            downloadProgress: Float,
            size: Double
        )
        /**
         * Writes a batch of entities in one call.
         */
        suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>)
    }
}
