/*
 * Wraps the remote smart TV device-login calls and saves the session locally when a login check
 * succeeds. deviceGenerate and deviceCode pass straight through to the remote source. Only
 * deviceCheckLogin writes to AuthLocalData: it sets the logged-in flag, then the access-token
 * expiry, then the full auth response.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.remote.data.SmartTvLoginRemoteData
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.device.UserCodeRequest
import com.zaldedex.tabii.data.utils.Jwt
import javax.inject.Inject

class SmartTvLoginRepository @Inject constructor(
    private val remote: SmartTvLoginRemoteData, private val localData: AuthLocalData
) {

    suspend fun deviceGenerate(deviceIdRequest: DeviceIdRequest): NetworkResult<DeviceGenerateResponse> =
        remote.deviceGenerate(deviceIdRequest)

    suspend fun deviceCode(userCodeRequest: UserCodeRequest): NetworkResult<DeviceCodeResponse> =
        remote.deviceCode(userCodeRequest)

    /**
     * Returns the remote result itself only when it is a Success that carries an access token. Any
     * other result passes through unchanged and leaves local state untouched.
     */
    suspend fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest): NetworkResult<AuthResponse> {
        val result = remote.deviceCheckLogin(deviceCheckRequest)
        when (result) {
            is NetworkResult.Success -> {
                result.data?.let {
                    if (it.accessToken != null) {
                        localData.setLoggedIn(true)
                        it.accessToken.let { token ->
                            val expired = Jwt.decoded(token, result.data!!.expiresIn)
                            localData.setAccessTokenExp(expired)
                        }
                        localData.saveAuth(result.data!!)

                        return result
                    }
                }
                // A Success with no data or no access token becomes an empty Failure, so callers
                // never receive a token-less success from this method.
                return NetworkResult.Failure()
            }

            else -> {
                return result
            }
        }
    }
}
