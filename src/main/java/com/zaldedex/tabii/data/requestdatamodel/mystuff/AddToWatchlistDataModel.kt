/*
 * Wraps a single non-null integer show ID in a mutable property.
 */
package com.zaldedex.tabii.data.requestdatamodel.mystuff

data class AddToWatchlistDataModel(var ShowID: Int)
