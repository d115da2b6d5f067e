/*
 * Pairs two Room converters that write a MenuItemList as a JSON string and parse it back, so the
 * list can live in one column.
 */
package com.zaldedex.tabii.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.tabii.data.remote.response.menu.MenuItemList

class MenuItemConverter {

    @TypeConverter
    fun fromMenuItemList(menuItemList: MenuItemList?): String? {
        if (menuItemList == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<MenuItemList?>() {}.type
        return gson.toJson(menuItemList, type)
    }

    @TypeConverter
    fun toMenuItemList(menuItemListString: String?): MenuItemList? {
        if (menuItemListString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<MenuItemList?>() {}.type
        // Malformed stored text makes Gson throw here instead of returning null, so the column
        // should hold only text written by fromMenuItemList.
        return gson.fromJson<MenuItemList>(menuItemListString, type)
    }
}
