/*
 * Keeps one menuItemList row per menuId, with the whole MenuItemList object held in its data
 * column.
 */
package com.zaldedex.tabii.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList

@Entity(tableName = "menuItemList")
data class MenuItemListEntity(
    @PrimaryKey var menuId: Int,
    var data: MenuItemList
)
