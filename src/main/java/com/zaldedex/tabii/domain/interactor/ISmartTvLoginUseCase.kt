/*
 * Declares the device login calls. deviceGenerate works from a DeviceIdRequest, deviceCheckLogin
 * yields an AuthResponse from a DeviceCheckRequest, and deviceCode looks up by userCode.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import kotlinx.coroutines.flow.Flow

interface ISmartTvLoginUseCase {

    suspend fun deviceGenerate(deviceIdRequest: DeviceIdRequest): Flow<NetworkResult<DeviceGenerateResponse?>>

    suspend fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest): Flow<NetworkResult<AuthResponse?>>

    /**
     * Unlike the other two calls, deviceCode returns its NetworkResult directly rather than as a
     * flow.
     */
    suspend fun deviceCode(userCode: String): NetworkResult<DeviceCodeResponse?>

}
