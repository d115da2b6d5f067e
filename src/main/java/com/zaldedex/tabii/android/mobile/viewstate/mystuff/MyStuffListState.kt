/*
 * Immutable snapshot of the list screen: the fetched data, loading and added-to-list flags, and
 * error text; all start empty or false.
 */
package com.zaldedex.tabii.android.mobile.viewstate.mystuff

import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData

data class MyStuffListState(
    val myStuffList: MyStuffData? = null,
    val isLoading: Boolean = false,
    val isAddedToList: Boolean = false,
    val error: String? = null
)
