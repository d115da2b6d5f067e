/*
 * Room access for offline_show_detail_table, whose rows are keyed by profileSk and contentId. It
 * has suspend reads for one show, one profile or all profiles, replace-on-conflict inserts, and
 * deletes at show, list or table scope.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity

@Dao
interface OfflineShowDetailDao {

    /**
     * Returns null when the profile has no row for the show.
     */
    @Query("SELECT * FROM offline_show_detail_table where profileSk = :profileSk and contentId = :showId")
    suspend fun getOfflineShowDetail(profileSk: String, showId: String):OfflineShowDetailEntity ?

    @Query("SELECT * FROM offline_show_detail_table where profileSk = :profileSk")
    suspend fun getOfflineShowDetailList(profileSk: String):List<OfflineShowDetailEntity>

    @Query("SELECT * FROM offline_show_detail_table")
    suspend fun getAllOfflineShowDetailList():List<OfflineShowDetailEntity>

    /**
     * EXISTS yields 1 or 0, read as a Boolean; unlike its neighbours this call is blocking, not
     * suspend.
     */
    @Query("SELECT EXISTS(SELECT * FROM offline_show_detail_table WHERE profileSk = :profileSk and contentId = :showId)")
    fun hasOfflineShowDetail(profileSk: String,showId: String): Boolean

    @Insert(onConflict = REPLACE)
    suspend fun insertOfflineShowDetail(offlineShowDetail: OfflineShowDetailEntity)

    @Query("DELETE FROM offline_show_detail_table where profileSk = :profileSk and contentId = :showId")
    suspend fun deleteOfflineShowDetail(profileSk: String, showId: String)

    @Query("DELETE FROM offline_show_detail_table where profileSk = :profileSk and contentId in (:showIdList)")
    suspend fun deleteOfflineShowDetailList(profileSk: String, showIdList: List<String>)

    /**
     * Clears the rows of every profile, not just one.
     */
    @Query("DELETE FROM offline_show_detail_table")
    suspend fun deleteAllShowDetail()
}
