/*
 * Forwards heartbeat reports, and the request to stop them, to WatchingDeviceRemoteData. It
 * implements the contract's Repository and keeps no state of its own.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.data.contract.WatchingDeviceDataContract
import com.zaldedex.tabii.data.remote.data.WatchingDeviceRemoteData
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel
import javax.inject.Inject

class WatchingDeviceRepository @Inject constructor(
    private val remote: WatchingDeviceRemoteData
) : WatchingDeviceDataContract.Repository {

    /**
     * The return type is inferred from the remote call, so it follows any change to that call's
     * signature.
     */
    override suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel) =
        remote.sendHeartBeat(watchingDeviceRequestDataModel)

    override suspend fun killHeartBeat() = remote.killHeartBeat()

}
