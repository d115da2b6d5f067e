/*
 * Gives the domain layer a smart-TV device login built on the injected repository. Device
 * generation and login checks come back as cold flows that emit at most one result. An
 * HttpException becomes a Failure carrying its status code, and an IOException becomes a Failure
 * without one. Any other exception reaches the collector. The user-code lookup is a plain suspend
 * call instead.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceCodeResponse
import com.zaldedex.tabii.data.remote.response.device.DeviceGenerateResponse
import com.zaldedex.tabii.data.repository.SmartTvLoginRepository
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceCheckRequest
import com.zaldedex.tabii.data.requestdatamodel.device.DeviceIdRequest
import com.zaldedex.tabii.data.requestdatamodel.device.UserCodeRequest
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SmartTvLoginUseCase @Inject constructor(
    private var repository: SmartTvLoginRepository,
) : ISmartTvLoginUseCase {
        /**
         * The repository is not called until a collector starts the flow, and each new collection
         * calls it again.
         */
        override suspend fun deviceGenerate(deviceIdRequest: DeviceIdRequest): Flow<NetworkResult<DeviceGenerateResponse>> = flow{
        try {
            emit(repository.deviceGenerate(deviceIdRequest))
        } catch (exception: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = exception.statusCode,
                    exception = exception
                )
            )
        } catch (exception: IOException) {
            // An I/O failure has no HTTP status, so only the exception is recorded.
            emit(
                NetworkResult.Failure(
                    exception = exception
                )
            )
        }
    }

    /**
     * Wraps the raw code in a request. Unlike the flow methods, this does not map exceptions to
     * Failure, so they go straight to the caller.
     */
    override suspend fun deviceCode(userCode: String): NetworkResult<DeviceCodeResponse> {
        return repository.deviceCode(
            userCodeRequest = UserCodeRequest(
                userCode = userCode
            )
        )
    }

    /**
     * Maps errors the same way as deviceGenerate, for the login check.
     */
    override suspend fun deviceCheckLogin(deviceCheckRequest: DeviceCheckRequest): Flow<NetworkResult<AuthResponse>> = flow{
        try {
            emit(repository.deviceCheckLogin(deviceCheckRequest))
        } catch (exception: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = exception.statusCode,
                    exception = exception
                )
            )
        } catch (exception: IOException) {
            emit(
                NetworkResult.Failure(
                    exception = exception
                )
            )
        }
    }
}
