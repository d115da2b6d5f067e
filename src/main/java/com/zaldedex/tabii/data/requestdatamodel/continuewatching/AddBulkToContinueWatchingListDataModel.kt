/*
 * Wraps a list of playback-progress entries for one bulk request, and Gson reads and writes that
 * list under the JSON key Items.
 */
package com.zaldedex.tabii.data.requestdatamodel.continuewatching

import com.google.gson.annotations.SerializedName

data class AddBulkToContinueWatchingListDataModel(
    @SerializedName("Items")
    var addToContinueWatchingListDataModels: List<AddToContinueWatchingListDataModel>
)
