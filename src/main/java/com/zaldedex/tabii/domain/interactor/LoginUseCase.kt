/*
 * Wraps the repository login call in a cold flow that emits one NetworkResult per collection. An
 * HttpException or IOException is turned into a Failure value instead of being thrown, while any
 * other exception still reaches the collector.
 */
package com.zaldedex.tabii.domain.interactor

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.repository.LoginRepository
import com.zaldedex.tabii.data.requestdatamodel.login.LoginRequestDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(
    private var repository: LoginRepository
) : ILoginUseCase {
    /**
     * The repository call runs only when the returned flow is collected, and runs again on every
     * collection, so calling this suspend function alone sends no request.
     */
    override suspend fun login(requestDataModel: LoginRequestDataModel): Flow<NetworkResult<AuthResponse?>> {
        return flow {
            try {
                emit(
                    repository.login(
                        requestDataModel = requestDataModel
                    )
                )
            } catch (exception: HttpException) {
                // The status code from the HttpException is copied into the Failure so callers can
                // branch on it; the IOException branch below leaves it out because that exception
                // has no status code.
                val networkResult = NetworkResult.Failure<AuthResponse?>(
                    statusCode = exception.statusCode,
                    exception = exception
                )
                emit(networkResult)
            } catch (exception: IOException) {
                val networkResult = NetworkResult.Failure<AuthResponse?>(
                    exception = exception
                )
                emit(networkResult)
            }
        }
    }
}
