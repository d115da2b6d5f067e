/*
 * Defines show-page data access. Remote fetches a show's detail and deletes an offline episode by
 * id. LocalData stores per-profile offline show details, and Repository adds episode-level storage
 * for downloads and deleted episodes on top of those show-detail calls. Most local queries are
 * keyed by profileSk together with a show or episode id, so the same show is stored separately for
 * each profile. Episodes can also be looked up and updated by manifest URL alone, without
 * profileSk.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

interface ShowPageDataContract {

    /**
     * Holds only show-level records; the episode-level calls appear only on Repository.
     */
    interface LocalData {

        suspend fun getOfflineShowDetail(
            profileSk: String,
            id: String
        ): OfflineShowDetailEntity?

        suspend fun getAllOfflineShowDetailList(): List<OfflineShowDetailEntity>
        /**
         * Unlike getAllOfflineShowDetailList, this is limited to one profile's entries.
         */
        suspend fun getOfflineShowDetailList(profileSk: String): List<OfflineShowDetailEntity>

        /**
         * Uses the same key pair as getOfflineShowDetail but returns only a Boolean, so callers
         * need not load the entity.
         */
        suspend fun hasOfflineShowDetail(
            profileSk: String,
            showId: String
        ): Boolean
        suspend fun insertOfflineShowDetail(offlineShowDetail: OfflineShowDetailEntity)
        suspend fun deleteOfflineShowDetail(profileSk: String, id: String)

        /**
         * Removes several shows for one profile in one call; deleteOfflineShowDetail is the
         * single-id form.
         */
        suspend fun deleteOfflineShowDetailList(profileSk: String, showIdList: List<String>)
        /**
         * Takes no profileSk, so it is not limited to one profile's show details.
         */
        suspend fun deleteAllShowDetail()
    }

    interface Remote {
        suspend fun getShowPageDetail(showId: String): NetworkResult<ShowPageDetail>
        /**
         * Takes only an id with no profileSk, while the Repository method of the same name also
         * takes profileSk and episodeId.
         */
        suspend fun deleteOfflineEpisode(id: String): NetworkResult<Any>
    }

    /**
     * Repeats the LocalData show-detail calls and adds episode storage: OfflineEpisodeEntity for
     * downloads and OfflineDeletedEpisodeEntity for deleted ones.
     */
    interface Repository {
        suspend fun getShowPageDetail(showId: String): NetworkResult<ShowPageDetail>

        /**
         * Returns the stored download entities for one show of one profile; getEpisode narrows the
         * same pair to a single episodeId.
         */
        suspend fun getShowOfflineEpisodeEntities(
            profileSk: String,
            showId: String
        ): List<OfflineEpisodeEntity>

        suspend fun getEpisode(
            profileSk: String,
            showId: String,
            episodeId: String
        ): OfflineEpisodeEntity?

        suspend fun getOfflineEpisodes(): List<OfflineEpisodeEntity>

        suspend fun getOfflineShowDetail(
            profileSk: String,
            id: String
        ): OfflineShowDetailEntity?

        suspend fun getAllOfflineShowDetailList(): List<OfflineShowDetailEntity>
        suspend fun getOfflineShowDetailList(profileSk: String): List<OfflineShowDetailEntity>

        suspend fun hasOfflineShowDetail(
            profileSk: String,
            showId: String
        ): Boolean

        suspend fun insertOfflineShowDetail(offlineShowDetail: OfflineShowDetailEntity)

        suspend fun deleteOfflineShowDetail(
            profileSk: String,
            id: String
        )

        suspend fun deleteOfflineShowDetailList(profileSk: String, showIdList: List<String>)

        /**
         * Scoped to one profile, whereas clearAllDownloadedData takes no key at all.
         */
        suspend fun deleteAllEpisodes(profileSk: String)

        /**
         * Mind the argument order: episodeId comes before showId, the reverse of getEpisode.
         */
        suspend fun deleteEpisode(profileSk: String, episodeId: String, showId: String)

        /**
         * Shares its name with Remote.deleteOfflineEpisode but adds profileSk and episodeId next
         * to id.
         */
        suspend fun deleteOfflineEpisode(profileSk: String, id: String, episodeId: String)

        suspend fun deleteOfflineEpisodeList(
            profileSk: String,
            showId: String,
            episodeIdList: List<String>
        )

        suspend fun countEpisodeByShow(profileSk: String, showId: String): Int
        /**
         * Returns a Double, unlike the Int from countEpisodeByShow, for the same profileSk and
         * showId pair.
         */
        suspend fun sumEpisodeByShow(profileSk: String, showId: String): Double

        suspend fun clearAllDownloadedData()

        /**
         * Adds seasonNumber to the key pair used by deleteOfflineShowDetail.
         */
        suspend fun deleteOfflineShowDetailWithSeasonNumber(
            profileSk: String,
            id: String,
            seasonNumber: Int
        )

        suspend fun getProfilesOfflineEpisodes(profileSk: String): List<OfflineEpisodeEntity>

        /**
         * Despite its name, it takes a list of OfflineDeletedEpisodeEntity, the same type that the
         * deleted-episode queries below return.
         */
        suspend fun insertEpisode(offlineDeletedEpisodeEntity: List<OfflineDeletedEpisodeEntity>)

        /**
         * Reads deleted-episode records for one season of a show, keyed like
         * deleteOfflineShowDetailWithSeasonNumber.
         */
        suspend fun getShowOfflineDeletedEpisodesWithSeasonNumber(
            profileSk: String,
            showId: String,
            seasonNumber: Int
        ): List<OfflineDeletedEpisodeEntity>

        /**
         * Returns Episode, the network model, rather than the OfflineEpisodeEntity list that
         * getShowOfflineEpisodeEntities gives for the same key pair.
         */
        suspend fun getShowOfflineEpisodes(profileSk: String, showId: String): List<Episode>

        /**
         * Profile-wide counterpart of the per-season deleted-episode query above.
         */
        suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String): List<OfflineDeletedEpisodeEntity>

        suspend fun insertOfflineEpisode(episodeEntity: OfflineEpisodeEntity)

        suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int

        /**
         * Keyed by manifestUrl alone, with no profileSk, and sets downloadState, downloadProgress
         * and size together in one call.
         */
        suspend fun updateOfflineEpisodeByManifestUrl(
            manifestUrl: String,
            downloadState: DownloadState,
            downloadProgress: Float,
            size: Double
        )

        /**
         * Takes no profile key; updateOfflineEpisodes accepts a list of the same entity type to
         * write changes back.
         */
        suspend fun getOfflineExpireEpisodes(): List<OfflineEpisodeEntity>

        suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>)

        /**
         * Reverse lookup from manifestUrl to episode id, using the same key as
         * updateOfflineEpisodeByManifestUrl.
         */
        suspend fun getEpisodeIdByManifestUrl(manifestUrl: String): String

        /**
         * size and remainingDays are nullable, while keySetId, manifestUrl, contentType and
         * downloadState are always required.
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
    }
}
