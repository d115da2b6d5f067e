/*
 * Lets Room store an AddToContinueWatchingListDataModel in one text column by writing it as JSON
 * with Gson and parsing it back; null stays null both ways.
 */
package com.zaldedex.tabii.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel

class CWConverter {

    @TypeConverter
    fun fromCwData(cwData: AddToContinueWatchingListDataModel?): String? {
        if (cwData == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken hands Gson the full type, so writing and reading use the same type.
        val type = object : TypeToken<AddToContinueWatchingListDataModel?>() {}.type
        return gson.toJson(cwData, type)
    }

    @TypeConverter
    fun toCwData(cwString: String?): AddToContinueWatchingListDataModel? {
        if (cwString == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<AddToContinueWatchingListDataModel?>() {}.type
        return gson.fromJson<AddToContinueWatchingListDataModel>(cwString, type)
    }
}
