/*
 * Declares the heartbeat contract: one call sends a watching-device heartbeat built from a request
 * model, and the other stops it.
 */
package com.zaldedex.tabii.domain.interactor.watchingDevice

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel
import kotlinx.coroutines.flow.Flow

interface IWatchingDeviceUseCase {
    /**
     * Results are typed as Void, so a success carries no usable body.
     */
    suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel):
            Flow<NetworkResult<Void>>

    suspend fun killHeartBeat(): Flow<NetworkResult<Void>>
}
