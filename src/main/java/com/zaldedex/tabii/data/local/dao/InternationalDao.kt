/*
 * Room DAO with one blocking insert of a TestModel, which aborts on conflict by default.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import com.zaldedex.tabii.data.local.entity.TestModel

@Dao
interface InternationalDao {
    @Insert
    fun insert(news: TestModel)
}
