/*
 * Room access for OfflineEpisodeEntity download records, mostly filtered by profileSk and showId.
 * It offers suspend reads, counts, sums and field updates, and deletes at episode, list, season,
 * show or table scope. Download progress comes in through updateOfflineEpisodeByManifestUrl, which
 * finds a row by manifest URL, changes its state, progress and size in memory, and writes it back
 * through insert with replace-on-conflict. The count and sum queries give per-profile and per-show
 * totals from the same table.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState

@Dao
interface OfflineEpisodeDao {
    @Insert(onConflict = REPLACE)
    suspend fun insert(offlineEpisode: OfflineEpisodeEntity)

    @Update(onConflict = REPLACE)
    suspend fun updateOfflineEpisodes(offlineEpisodeEntities: List<OfflineEpisodeEntity>)

    @Query("SELECT * FROM OfflineEpisodeEntity")
    suspend fun getOfflineEpisodes(): List<OfflineEpisodeEntity>

    /**
     * Matches only rows whose remainingDays is exactly 0; rows where it is NULL fail the
     * comparison and are left out.
     */
    @Query("SELECT * FROM OfflineEpisodeEntity WHERE remainingDays = 0")
    suspend fun getOfflineExpireEpisodes(): List<OfflineEpisodeEntity>

    @Query("SELECT * FROM OfflineEpisodeEntity where profileSk = :profileSk")
    suspend fun getProfileOfflineEpisodes(profileSk: String): List<OfflineEpisodeEntity>

    @Query("SELECT * FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId")
    suspend fun getShowOfflineEpisodes(profileSk: String, showId: String): List<OfflineEpisodeEntity>

    /**
     * Reads the OfflineDeletedEpisodeEntity table by its content_id and season_number columns,
     * returning an empty list when nothing matches.
     */
    @Query("SELECT * FROM OfflineDeletedEpisodeEntity where profileSk = :profileSk and content_id = :showId and season_number = :seasonNumber")
    suspend fun getShowOfflineDeletedEpisodesWithSeasonNumber(
        profileSk: String,
        showId: String,
        seasonNumber: Int
    ): List<OfflineDeletedEpisodeEntity>

    /**
     * Returns null when no row matches all three keys.
     */
    @Query("SELECT * FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId and episodeId = :episodeId")
    suspend fun getOfflineEpisode(
        profileSk: String,
        showId: String,
        episodeId: String,
    ): OfflineEpisodeEntity?

    @Query("SELECT * FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId and seasonNumber = :seasonNumber")
    suspend fun getEpisodesBySeasonNumber(
        profileSk: String,
        showId: String,
        seasonNumber: Int?
    ): List<OfflineEpisodeEntity>

    /**
     * Returns null when no row has this URL; if several do, Room hands back the first one the
     * query yields.
     */
    @Query("SELECT * FROM OfflineEpisodeEntity where manifestUrl = :manifestUrl")
    suspend fun getOfflineEpisodeByManifestUrl(manifestUrl: String): OfflineEpisodeEntity?

    @Query("UPDATE OfflineEpisodeEntity set keySetId = :keySetId, manifestUrl = :manifestUrl, contentType = :contentType, size = :size, remainingDays = :remainingDays, downloadState = :downloadState where profileSk = :profileSk and episodeId = :episodeId")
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

    @Query("DELETE FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId and episodeId = :episodeId")
    suspend fun deleteEpisode(profileSk: String, showId: String, episodeId: String)

    @Query("DELETE FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId and episodeId in (:episodeIdList)")
    suspend fun deleteEpisodeList(profileSk: String, showId: String, episodeIdList: List<String>)

    @Query("DELETE FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId")
    suspend fun deleteShowEpisodes(profileSk: String, showId: String)

    @Query("DELETE FROM OfflineEpisodeEntity where profileSk = :profileSk and showId = :showId and seasonNumber = :seasonNumber")
    suspend fun deleteShowEpisodesWithSeasonNumber(profileSk: String, showId: String, seasonNumber: Int)

    @Query("DELETE FROM OfflineEpisodeEntity")
    suspend fun deleteAllEpisodes()

    @Query("DELETE FROM OfflineEpisodeEntity where profileSk = :profileSk and showId in (:showIdList)")
    suspend fun deleteEpisodesWithShowDetailList(profileSk: String, showIdList: List<String>)

    // Reads the episode by its manifest url and stores it again with the new download values
    suspend fun updateOfflineEpisodeByManifestUrl(
        manifestUrl: String,
        downloadState: DownloadState,
        downloadProgress: Float,
        size: Double
    ) {
        // When no row has this URL, nothing is written and the call ends quietly.
        val offlineEpisode = getOfflineEpisodeByManifestUrl(manifestUrl) ?: return
        offlineEpisode.downloadState = downloadState
        offlineEpisode.downloadProgress = downloadProgress
        offlineEpisode.size = size
        // REPLACE overwrites the stored row with the same primary key, so every field not changed
        // above keeps the value just read.
        insert(offlineEpisode)
    }

    /**
     * COUNT(downloadState) skips NULLs, and the != test already drops them; with stored states
     * DOWNLOADED, DOWNLOADING and FAILED the result is 2.
     */
    @Query("SELECT COUNT(downloadState) FROM OfflineEpisodeEntity WHERE downloadState != 'DOWNLOADED' and profileSk = :profileSk")
    suspend fun getUncompletedOfflineEpisodesCount(profileSk: String): Int

    /**
     * Counts every row of the show for this profile, whatever its download state.
     */
    @Query("SELECT COUNT(*) from OfflineEpisodeEntity " +
            "WHERE profileSk == :profileSk AND showId == :showId")
    suspend fun countEpisodeById(profileSk: String, showId: String): Int

    /**
     * SUM skips NULL sizes; sizes 100.5, 50 and NULL give 150.5.
     */
    @Query("SELECT SUM(size) from OfflineEpisodeEntity " +
            "WHERE profileSk == :profileSk AND showId == :showId")
    suspend fun sumEpisodeById(profileSk: String, showId: String): Double

}
