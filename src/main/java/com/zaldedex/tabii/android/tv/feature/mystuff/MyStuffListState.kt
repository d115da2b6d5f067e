/*
 * Holds the My Stuff list screen state: the loaded list, loading, added-to-list, refreshing and
 * error flags, and the IDs in removedList.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff

import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData

data class MyStuffListState(
    val myStuffList: MyStuffData? = null,
    val isLoading: Boolean = false,
    val isAddedToList: Boolean = false,
    val apiError: ApiError? = null,
    var isRefreshing: Boolean = false,
    var removedList: ArrayList<String> = arrayListOf()
)
