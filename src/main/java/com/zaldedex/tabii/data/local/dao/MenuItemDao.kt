/*
 * Room cache for menuItemList rows: a Flow read by menuId that emits null when absent and again
 * after table changes, a replace-on-conflict insert and a full clear.
 */
package com.zaldedex.tabii.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zaldedex.tabii.data.local.entity.MenuItemListEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuItemDao {

    @Query("SELECT * FROM menuItemList where menuId =:menuId  ")
    fun getMenu(menuId: Int): Flow<MenuItemListEntity?>

    @Insert(onConflict = REPLACE)
    fun insertMenu(menuItemListEntity: MenuItemListEntity)

    @Query("DELETE FROM menuItemList")
    fun deleteMenuItemList()
}
