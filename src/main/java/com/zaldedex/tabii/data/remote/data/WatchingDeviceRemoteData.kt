/*
 * Sends and ends heartbeats through two separately injected, nullable service instances. The
 * heartbeat service is the one qualified by name, and the kill service is unqualified.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.WatchingDeviceDataContract
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel

import javax.inject.Inject
import javax.inject.Named

class WatchingDeviceRemoteData @Inject constructor(
    @Named("serviceForWD") private val watchingDeviceService: TRTInternationalService?,
    private val killHeartBeatService: TRTInternationalService?
) : WatchingDeviceDataContract.Remote {

    /**
     * If the matching service instance is null, no call is made and an empty NetworkResult.Failure
     * is returned. A missing instance therefore surfaces as a failure, not an exception; the next
     * line follows the same rule.
     */
    override suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel): NetworkResult<Void> = watchingDeviceService?.sendHeartBeat(watchingDeviceRequestDataModel) ?: NetworkResult.Failure()
    override suspend fun killHeartBeat(): NetworkResult<Void> = killHeartBeatService?.killHeartBeat() ?: NetworkResult.Failure()
}
