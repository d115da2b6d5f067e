/*
 * Converts a PageRowList to a JSON string for a Room column and back, using Gson with an explicit
 * TypeToken so the list type is kept.
 */
package com.zaldedex.tabii.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList

class PageRowConverter {

    @TypeConverter
    fun fromPageRowList(pageRowList: PageRowList?): String? {
        // Returning null here keeps a null property as SQL NULL rather than the JSON text null
        // that Gson would produce.
        if (pageRowList == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<PageRowList?>() {}.type
        return gson.toJson(pageRowList, type)
    }

    @TypeConverter
    fun toPageRowList(pageRowListString: String?): PageRowList? {
        if (pageRowListString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<PageRowList?>() {}.type
        return gson.fromJson<PageRowList>(pageRowListString, type)
    }
}
