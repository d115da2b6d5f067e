/*
 * Declares heartbeat calls for a watching device. sendHeartBeat sends a
 * WatchingDeviceRequestDataModel and killHeartBeat takes no input. Both layers share these
 * signatures and return NetworkResult<Void>, so a result carries no body value.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel

interface WatchingDeviceDataContract {
    interface Remote {
        suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel): NetworkResult<Void>
        suspend fun killHeartBeat(): NetworkResult<Void>
    }

    interface Repository {
        suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel): NetworkResult<Void>
        suspend fun killHeartBeat(): NetworkResult<Void>
    }
}
