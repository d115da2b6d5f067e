/*
 * Wraps two watchlist repository calls, adding a show from a request model and removing one by
 * show id, in cold flows that each emit one NetworkResult of MyStuffData. A repository result
 * passes through unchanged, an HttpException becomes a Failure with its status code, and an
 * IOException becomes a Failure without one. The repository is only called when the returned flow
 * is collected, and again on every new collection.
 */
package com.zaldedex.tabii.domain.interactor.mystuff

import com.bumptech.glide.load.HttpException
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.mystuff.MyStuffData
import com.zaldedex.tabii.data.repository.MyStuffRepository
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddToWatchListUseCase @Inject constructor(private val repository: MyStuffRepository):IAddToWatchListUseCase {

    override suspend fun addToWatchlist(addToWatchlistDataModel: AddToWatchlistDataModel): Flow<NetworkResult<MyStuffData>> {
        return flow {
            try {
                // The model goes to the repository as given, with no checks here.
                emit(repository.addToWatchlist(addToWatchlistDataModel))
            } catch (e: HttpException) {
                // Exceptions other than these two propagate to the collector.
                emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
            } catch (e: IOException) {
                emit(NetworkResult.Failure(exception = e))
            }
        }
    }

    /**
     * Same error mapping as addToWatchlist.
     */
    override suspend fun removeFromWatchList(showId: String): Flow<NetworkResult<MyStuffData>> {
        return flow {
            try {
                // The removal uses the repository's deleteWatchFromList with the raw show id.
                emit(repository.deleteWatchFromList(showId))
            } catch (e: HttpException) {
                emit(NetworkResult.Failure(statusCode = e.statusCode, exception = e))
            } catch (e: IOException) {
                emit(NetworkResult.Failure(exception = e))
            }
        }
    }

}
