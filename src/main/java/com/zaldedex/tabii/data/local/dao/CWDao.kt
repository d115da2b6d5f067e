/*
 * Room access for cw_table rows, each keyed by profileSk, content_id and episode_id. It reads
 * rows, inserts with replace-on-conflict, and deletes one episode, one show, a list of shows or
 * the whole table. Every call is blocking, so Room by default rejects them on the main thread.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zaldedex.tabii.data.local.entity.CWEntity

@Dao
interface CWDao {
    @Query("SELECT * FROM cw_table where profileSk = :profileSk")
    fun getCW(profileSk: String): List<CWEntity>

    @Query("SELECT * FROM cw_table where profileSk = :profileSk and content_id = :showId and episode_id = :episodeId")
    fun getEpisodeCW(profileSk: String, showId: String,episodeId: String): CWEntity?

    @Insert(onConflict = REPLACE)
    fun insertCW(cwEntityData: CWEntity)

    @Query("DELETE FROM cw_table where profileSk = :profileSk and content_id = :showId and episode_id = :episodeId")
    fun deleteEpisodeCW(profileSk: String, showId: String,episodeId: String)

    @Query("DELETE FROM cw_table where profileSk = :profileSk and content_id = :showId")
    fun deleteShowCW(profileSk: String, showId: String)

    @Query("DELETE FROM cw_table where profileSk = :profileSk and content_id in (:showIdList)")
    fun deleteShowDetailListCW(profileSk: String, showIdList: List<String>)

    @Query("DELETE FROM cw_table")
    fun deleteAllCw()

    /**
     * Marks every row of the profile at once; is_cw_send is set to the text 'true'.
     */
    @Query("UPDATE cw_table set is_cw_send = 'true' where profileSk = :profileSk")
    fun updateIsCwSend(profileSk : String)
}
