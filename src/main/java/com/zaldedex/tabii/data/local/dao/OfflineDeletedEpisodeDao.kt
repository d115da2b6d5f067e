/*
 * Room access for the offlineDeletedEpisode table, scoped by profileSk. Every call is a suspend
 * call: it reads a profile's rows, inserts a batch with replace-on-conflict, and deletes one
 * episode or all of a profile's rows.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zaldedex.tabii.data.local.entity.OfflineDeletedEpisodeEntity

@Dao
interface OfflineDeletedEpisodeDao {

    @Query("SELECT * FROM offlineDeletedEpisode where profileSk = :profileSk")
    suspend fun getOfflineDeletedEpisodesByProfile(profileSk: String): List<OfflineDeletedEpisodeEntity>

    @Insert(onConflict = REPLACE)
    suspend fun insert(offlineDeletedEpisodeList: List<OfflineDeletedEpisodeEntity>)

    /**
     * Binding is by name, so the episodeId-before-showId parameter order matters only to
     * positional callers.
     */
    @Query("DELETE FROM offlineDeletedEpisode where profileSk = :profileSk and showId = :showId and episodeId = :episodeId")
    suspend fun deleteEpisode(
        profileSk: String,
        episodeId: String,
        showId: String
    )

    @Query("DELETE FROM offlineDeletedEpisode where profileSk = :profileSk")
    suspend fun deleteAllEpisodes(profileSk: String)

}
