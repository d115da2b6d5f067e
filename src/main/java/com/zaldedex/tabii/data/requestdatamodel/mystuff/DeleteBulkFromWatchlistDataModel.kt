/*
 * Wraps a list of integer show IDs, and that list may be empty.
 */
package com.zaldedex.tabii.data.requestdatamodel.mystuff

data class DeleteBulkFromWatchlistDataModel(var showIds: List<Int>)
