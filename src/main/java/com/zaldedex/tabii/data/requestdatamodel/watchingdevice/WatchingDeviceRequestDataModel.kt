/*
 * Immutable holder for one integer content id, with data-class equality and copying.
 */
package com.zaldedex.tabii.data.requestdatamodel.watchingdevice

data class WatchingDeviceRequestDataModel(
    val contentId: Int,
)
