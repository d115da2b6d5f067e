/*
 * Room cache for queue pages: a Flow read of one queue, a replace-on-conflict insert and a
 * full-table clear.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zaldedex.tabii.data.local.entity.PageRowListEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QueuePageDao {

    /**
     * Only the row with primaryId 0 is read; the Flow emits null when none exists.
     */
    @Query("SELECT * FROM queue_table where queueId =:queueId  and primaryId = 0 ")
    fun getQueuePage(queueId: String): Flow<PageRowListEntity?>

    @Insert(onConflict = REPLACE)
    fun insertQueuePage(pageRowListEntity: PageRowListEntity)

    @Query("DELETE FROM queue_table")
    fun deleteQueuePage()

}
