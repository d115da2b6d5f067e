/*
 * Carries three device login requests to the service: generating from a device id, submitting a
 * user code, and checking whether the device login completed. Each method passes its request
 * object through unchanged and returns the service result. This class does not enforce the order
 * in which callers use the three calls.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.AuthDataContract
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.device.UserCodeRequest

import javax.inject.Inject

class SmartTvLoginRemoteData @Inject constructor(
    private val service: TRTInternationalService
): AuthDataContract.SmartTvLoginRemote{


    override suspend fun deviceGenerate(deviceIdRequest: DeviceIdRequest): NetworkResult<DeviceGenerateResponse> {
        return service.deviceGenerate(deviceIdRequest)
    }

    override suspend fun deviceCode(userCodeRequest: UserCodeRequest): NetworkResult<DeviceCodeResponse> {
        return service.deviceCode(userCodeRequest)
    }

    /**
     * This check is the only one of the three that returns an AuthResponse. The other two return
     * device-specific response types.
     */
    override suspend fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest): NetworkResult<AuthResponse> {
        return service.deviceCheckLogin(deviceCheckRequest)
    }

}
