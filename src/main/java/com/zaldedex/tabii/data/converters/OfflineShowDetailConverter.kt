/*
 * Room converter pair that stores a ShowPageDetail as JSON text and restores it; Room calls
 * fromOfflineShowDetailData when writing and toOfflineShowDetailData when reading.
 */
package com.zaldedex.tabii.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail

class OfflineShowDetailConverter {
    @TypeConverter
    fun fromOfflineShowDetailData(data: ShowPageDetail?): String? {
        if (data == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<ShowPageDetail?>() {}.type
        return gson.toJson(data, type)
    }

    @TypeConverter
    fun toOfflineShowDetailData(data: String?): ShowPageDetail? {
        // A null column value returns before Gson runs, so an empty field comes back as a null
        // ShowPageDetail.
        if (data == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<ShowPageDetail?>() {}.type
        return gson.fromJson<ShowPageDetail>(data, type)
    }
}
