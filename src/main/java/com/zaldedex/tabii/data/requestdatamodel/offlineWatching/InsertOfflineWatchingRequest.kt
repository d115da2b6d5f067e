/*
 * Wraps a single integer content id in a data class compared by value.
 */
package com.zaldedex.tabii.data.requestdatamodel.offlineWatching

data class InsertOfflineWatchingRequest(
    val contentId: Int,
)
