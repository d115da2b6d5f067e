/*
 * Holds a mutable list of integer content ids; data class equality compares the list contents.
 */
package com.zaldedex.tabii.data.requestdatamodel.offlineWatching

data class BulkDeleteOfflineWatchingRequest(
    val contentIds: MutableList<Int>
)
