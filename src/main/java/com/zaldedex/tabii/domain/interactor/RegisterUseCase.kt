/*
 * Exposes registration as a Flow of a single NetworkResult. The request model reaches
 * RegisterRepository only when the flow is collected. HTTP and I/O exceptions are emitted as
 * Failure values rather than thrown.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.repository.RegisterRepository
import com.zaldedex.tabii.data.requestdatamodel.register.RegisterRequestDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterUseCase @Inject constructor(private var repository: RegisterRepository) :
    IRegisterUseCase {
    override suspend fun register(requestDataModel: RegisterRequestDataModel): Flow<NetworkResult<AuthResponse>> = flow {
        try {
            emit(repository.register(requestDataModel = requestDataModel))
        } catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    statusCode = httpException.statusCode,
                    exception = httpException
                )
            )
        } catch (ioException: IOException) {
            // I/O failures have no status code, so only the exception is passed.
            emit(NetworkResult.Failure(exception = ioException))
        }
    }
}
