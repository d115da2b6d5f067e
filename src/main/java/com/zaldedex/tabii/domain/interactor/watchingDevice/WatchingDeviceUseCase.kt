/*
 * Turns the repository's heartbeat send and stop calls into cold flows of NetworkResult<Void>,
 * with the same error mapping in both. Each flow runs its repository call only when collected and
 * emits that call's result unchanged. HTTP and I/O exceptions become a Failure instead of being
 * thrown. The class holds no state besides the repository, so it enforces no order between sending
 * and stopping.
 */
package com.zaldedex.tabii.domain.interactor.watchingDevice

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.repository.WatchingDeviceRepository
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WatchingDeviceUseCase @Inject constructor(
    private val repository: WatchingDeviceRepository
) : IWatchingDeviceUseCase {

    override suspend fun sendHeartBeat(watchingDeviceRequestDataModel: WatchingDeviceRequestDataModel): Flow<NetworkResult<Void>> =
        flow {
            try {
                emit(repository.sendHeartBeat(watchingDeviceRequestDataModel))
            }
            catch (httpException: HttpException) {
                // The HTTP status code goes into the Failure; exceptions of other types escape to
                // the collector.
                emit(
                    NetworkResult.Failure(
                        exception = httpException, statusCode =
                        httpException.statusCode
                    )
                )
            } catch (e: IOException) {
                // I/O failures carry no status code.
                emit(NetworkResult.Failure(exception = e))
            }
        }

    /**
     * Same wrapping as sendHeartBeat, but it takes no request model.
     */
    override suspend fun killHeartBeat(): Flow<NetworkResult<Void>> = flow {
        try {
            emit(repository.killHeartBeat())
        }
        catch (httpException: HttpException) {
            emit(
                NetworkResult.Failure(
                    exception = httpException, statusCode =
                    httpException.statusCode
                )
            )
        } catch (e: IOException) {
            emit(NetworkResult.Failure(exception = e))
        }
    }

}
