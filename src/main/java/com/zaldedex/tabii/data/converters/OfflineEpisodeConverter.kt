/*
 * Saves an Episode for offline use as a Gson JSON string in a Room column and rebuilds it when the
 * row is read.
 */
package com.zaldedex.tabii.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.tabii.data.remote.response.showpage.Episode

class OfflineEpisodeConverter {
    @TypeConverter
    fun fromOfflineEpisodeData(data: Episode?): String? {
        if (data == null) {
            return null
        }
        // A new Gson is built on every call, so no state carries over between conversions.
        val gson = Gson()
        val type = object : TypeToken<Episode?>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun toOfflineEpisodeData(data: String?): Episode? {
        if (data == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<Episode?>() {}.type
        return gson.fromJson<Episode>(data, type)
    }
}
